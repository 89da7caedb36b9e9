/*
 * Callback that, when invoked with a handle, sends part of the stored text to one specific
 * text-processing activity and then closes the handle. The packed range long is split by n0_2.f
 * and n0_2.e into the begin and end indices given to subSequence.
 */
package processtext;

import nortavik.n0_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import i0.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ProcessTextAction implements Function1<g_2, Unit> {
	public final Context context;
	public final ResolveInfo resolveInfo;
	public final boolean readOnly;
	public final String text;
	public final long range;

	public ProcessTextAction(Context context, ResolveInfo resolveInfo, boolean readOnly, String text, long range) {
		this.context = context;
		this.resolveInfo = resolveInfo;
		this.readOnly = readOnly;
		this.text = text;
		this.range = range;
	}

	@Override
	public Unit invoke(g_2 actionHandle) {
		var range = this.range;
		var text = this.text.subSequence(n0_2.f(range), n0_2.e(range)).toString();
		var resolveInfo = this.resolveInfo;
		// setClassName targets exactly the activity in resolveInfo, so this is an explicit intent;
		// EXTRA_PROCESS_TEXT_READONLY tells that activity whether it may return replacement text.
		var intent = new Intent()
				.setAction(Intent.ACTION_PROCESS_TEXT)
				.setType("text/plain")
				.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, this.readOnly)
				.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
				.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
		this.context.startActivity(intent);
		// The handle is closed only after startActivity has returned.
		actionHandle.close();
		return Unit.INSTANCE;
	}
}
