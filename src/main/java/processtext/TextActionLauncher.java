/*
 * Adds text-processing entries to a menu builder: unless n0_2.c accepts the range or the text is
 * empty, it lists activities via RESOLVER_QUERY and appends f_2.b, one d_2 per activity carrying a
 * ProcessTextAction, then f_2.b again.
 */
package processtext;

import nortavik.n0_2;

import android.content.Context;
import android.content.pm.ResolveInfo;

import i0.a_2;
import i0.d_2;
import i0.f_2;

import java.util.List;

public abstract class TextActionLauncher {
	/** Adds a separator, one item per text-processing activity and a closing separator. */
	@SuppressWarnings("unchecked")
	public static void addProcessTextItems(h0.a_2 builder, Context context, boolean readOnly, String text, long range) {
		if (!n0_2.c(range) && text.length() != 0) {
			var packageManager = context.getPackageManager();
			List<ResolveInfo> list = (List<ResolveInfo>) ProcessTextDefaults.RESOLVER_QUERY.invoke(context);
			// An empty activity list adds nothing, so the two f_2.b entries never appear alone.
			if (!list.isEmpty()) {
				n.n0_2 listBuilder = builder.a;
				listBuilder.g(f_2.b);
				int i = 0;
				for (int size = list.size(); i < size; ++i) {
					var resolveInfo = list.get(i);
					// Keys are the list indices 0, 1, 2 in query order, and each label comes from
					// the activity's loadLabel.
					var key = new a_2(i);
					var label = resolveInfo.loadLabel(packageManager).toString();
					var action = new ProcessTextAction(context, resolveInfo, readOnly, text, range);
					listBuilder.g(new d_2(key, label, 0, action));
				}
				listBuilder.g(f_2.b);
			}

		}
	}
}
