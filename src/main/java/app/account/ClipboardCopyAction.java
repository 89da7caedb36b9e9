/*
 * Runs one of two behaviours, picked by the case number fixed at construction. Cases 0, 1 and 2
 * run the stored no-argument function and ignore the argument. Any other number copies the given
 * string to the system clipboard through the stored Context and shows a short toast. Every case
 * returns Unit.
 */
package app.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClipboardCopyAction implements Function1 {
    public final int caseIndex;
    public final Object payload;

    public ClipboardCopyAction(Object obj, int i) {
        this.caseIndex = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        // For cases 0 to 2 the payload must be a Function0, and for any other number it must be a
        // Context; otherwise the cast throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ((Function0) payload).invoke();
                return unit;
            case 1:
                ((Function0) payload).invoke();
                return unit;
            case 2:
                ((Function0) payload).invoke();
                return unit;
            default:
                Context context = (Context) payload;
                String str = (String) obj;
                int flags = WebsiteSectionKt.defaultFlags;
                // A null argument throws NullPointerException here, before the clipboard is
                // touched.
                str.getClass();
                Object systemService = context.getSystemService("clipboard");
                // When the service lookup does not yield a ClipboardManager, nothing is copied and
                // no toast appears.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    // The same string serves as both the clip's label and its text, and the toast
                    // duration 0 is Toast.LENGTH_SHORT.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(str, str));
                    Toast.makeText(context, context.getString(com.galsalin.aox.R.string.official_website_copied), 0).show();
                }
                return unit;
        }
    }
}
