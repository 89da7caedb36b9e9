/*
 * Copies a stored string to the clipboard and confirms it with a short toast, as a callback that
 * takes no arguments.
 */
package app.diagnostics;

import android.content.Context;
import android.widget.Toast;

import app.ui2.VoucherText;

public final class CopyToClipboardAction implements vf.a_2 {
    public final int kind;
    public final q2.y0_2 clipboard;
    public final String text;
    public final Context context;
    public final String label;

    public CopyToClipboardAction(q2.y0_2 clipboard, String text, Context context, String label, int kind) {
        this.kind = kind;
        this.clipboard = clipboard;
        this.text = text;
        this.context = context;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        int defaultFlags = ConfigScreensKt.DefaultFlags;
        // Both branches copy the same text and differ only in the toast: kind 0 lets
        // VoucherText.pickByLanguage choose between the English and Chinese messages, and any
        // other kind always shows the English one, e.g. label "Node ID" gives "Node ID copied".
        switch (kind) {
            case 0: {
                ((q2.m) clipboard).a(new a3.c_2(text));
                // The final 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context,
                    VoucherText.pickByLanguage(
                        label.concat(" copied"),
                        label.concat(" 已复制")),
                    0).show();
                break;
            }
            default: {
                ((q2.m) clipboard).a(new a3.c_2(text));
                Toast.makeText(context, label.concat(" copied"), 0).show();
                break;
            }
        }
        return ff.i0_2.a;
    }
}
