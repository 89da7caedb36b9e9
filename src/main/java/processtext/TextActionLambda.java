/*
 * Serves three behaviours chosen by variant through one five-argument method g. Variant 0 launches
 * a text-processing activity for a substring, like ProcessTextAction but with no handle to close.
 * Variant 1 and every other value compute change bits for a handle, an item and a content lambda,
 * then either call k0.s_2.c or composer.V. The parameters change meaning per branch, so callers
 * must pass arguments of the types that branch casts to.
 */
package processtext;

import nortavik.n0_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import i0.g_2;

import kotlin.Unit;

import m0.f_2;

public final class TextActionLambda implements vf.s_2 {
	/**
	 * 0 selects the text launch; 1 and any other value take the composition path.
	 */
	public final int variant;

	public TextActionLambda(int variant) {
		this.variant = variant;
	}

	@Override
	public Object g(Object first, Object second, Object third, b1.s_2 composer, Integer changed) {
		switch (this.variant) {
			case 0: {
				Context context = (Context) first;
				ResolveInfo resolveInfo = (ResolveInfo) second;
				boolean readOnly = (Boolean) third;
				// Here the composer and changed parameters carry a CharSequence and an n0_2, cast
				// through Object; any other argument types throw ClassCastException.
				CharSequence inputText = (CharSequence) (Object) composer;
				long range = ((n0_2) (Object) changed).a;
				var text = inputText.subSequence(n0_2.f(range), n0_2.e(range)).toString();
				var intent = new Intent()
						.setAction(Intent.ACTION_PROCESS_TEXT)
						.setType("text/plain")
						.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly)
						.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
						.putExtra(Intent.EXTRA_PROCESS_TEXT, text);
				context.startActivity(intent);
				return Unit.INSTANCE;
			}
			case 1: {
				g_2 handle = (g_2) first;
				f_2 item = (f_2) second;
				vf.a_2 content = (vf.a_2) third;
				int changedValue = changed;
				int dirty;
				// Collects change flags for the three arguments and skips the call when nothing changed.
				if ((changedValue & 6) == 0) {
					// When bits 2 and 4 of changed are clear, the handle gets 4 or 2 depending on
					// whether composer.f (bit 8 clear) or composer.h (bit 8 set) returns true for
					// it.
					dirty = (((changedValue & 8) == 0 ? composer.f(handle) : composer.h(handle)) ? 4 : 2) | changedValue;
				} else {
					dirty = changedValue;
				}
				if ((changedValue & 0x30) == 0) {
					// The item follows the same scheme one field up: mask 0x30, selector bit 0x40,
					// result 32 or 16.
					dirty |= ((changedValue & 0x40) == 0 ? composer.f(item) : composer.h(item)) ? 32 : 16;
				}
				if ((changedValue & 0x180) == 0) {
					// The content lambda always uses composer.h and yields 256 or 128.
					dirty |= composer.h(content) ? 256 : 128;
				}
				// 0x493 masks bits 1, 2, 16, 128 and 1024; only dirty 2|16|128|1024 = 1170 (bit 0
				// clear) makes the second argument false, while a handle flag of 4 instead gives
				// 1172 & 0x493 = 1168, so true.
				if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
					// 0x3fe keeps bits 2 through 512, dropping bit 0 and every bit from 1024 up.
					k0.s_2.c(handle, item, content, composer, dirty & 0x3fe);
				} else {
					composer.V();
				}
				return Unit.INSTANCE;
			}
			// Identical to case 1, so every variant other than 0 and 1 behaves as 1.
			default: {
				g_2 handle = (g_2) first;
				f_2 item = (f_2) second;
				vf.a_2 content = (vf.a_2) third;
				int changedValue = changed;
				int dirty;
				if ((changedValue & 6) == 0) {
					dirty = (((changedValue & 8) == 0 ? composer.f(handle) : composer.h(handle)) ? 4 : 2) | changedValue;
				} else {
					dirty = changedValue;
				}
				if ((changedValue & 0x30) == 0) {
					dirty |= ((changedValue & 0x40) == 0 ? composer.f(item) : composer.h(item)) ? 32 : 16;
				}
				if ((changedValue & 0x180) == 0) {
					dirty |= composer.h(content) ? 256 : 128;
				}
				if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
					k0.s_2.c(handle, item, content, composer, dirty & 0x3fe);
				} else {
					composer.V();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
