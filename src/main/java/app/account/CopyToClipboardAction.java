/*
 * Copies text to a clipboard object as an a3.c_2 and then shows a short toast with the id_copied
 * string. Both variants do the same copy and toast. The variant only picks whether
 * CopyIdSection.flags or CopyIdPanel.flags is read first, and invoke always returns ff.i0_2.a.
 */
package app.account;

import android.content.Context;
import android.widget.Toast;

public final class CopyToClipboardAction implements vf.a_2 {
    public final int variant;
    public final q2.y0_2 clipboard;
    public final Context context;
    public final String text;

    public CopyToClipboardAction(String text, q2.y0_2 clipboard, Context context, int variant) {
        this.variant = variant;
        this.text = text;
        this.clipboard = clipboard;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int sectionFlags = CopyIdSection.flags;
                // A null text skips both the copy and the toast, but the call still returns
                // normally, so callers see no difference.
                if (this.text != null) {
                    ((q2.m) this.clipboard).a(new a3.c_2(this.text));
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.context, this.context.getString(com.galsalin.aox.R.string.id_copied), 0).show();
                }
                return ff.i0_2.a;
            default:
                int panelFlags = CopyIdPanel.flags;
                if (this.text != null) {
                    ((q2.m) this.clipboard).a(new a3.c_2(this.text));
                    Toast.makeText(this.context, this.context.getString(com.galsalin.aox.R.string.id_copied), 0).show();
                }
                return ff.i0_2.a;
        }
    }
}
