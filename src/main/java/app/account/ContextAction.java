/*
 * Runs one of three context-bound actions, chosen by kind when invoke is called. Kind 0 copies
 * text to the clipboard and shows a bilingual toast. Kind 1 opens a share chooser carrying the
 * text. Any other kind returns the SharedPreferences file named by text. Kinds 0 and 1 return
 * i0_2.a.
 */
package app.account;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.ui2.VoucherText;

import dg.n_2;

import ff.i0_2;

import vf.a_2;

public final class ContextAction implements a_2 {

    public final int kind;
    public final String text;
    public final Context context;

    public ContextAction(Context context, int kind,String str) {
        this.kind = kind;
        this.text = str;
        this.context = context;
    }
    /**
     * The two-argument form fixes kind at 2, so invoke takes the default branch and returns a
     * SharedPreferences object.
     */
    public ContextAction(Context context, String str) {
        this.kind = 2;
        this.context = context;
        this.text = str;
    }

    public final Object invoke() {
        int kind =this.kind;
        i0_2 unit = i0_2.a;
        String text = this.text;
        Context context = this.context;
        switch (kind){
            case 0:
                int i = ReferralScreenKt.DefaultIndex;
                // The clipboard is only written when n_2.u(text) is false; otherwise nothing
                // happens and unit is still returned.
                if (!n_2.u(text)) {
                    Object systemService = context.getSystemService("clipboard");
                    // Calling getClass() on a null service throws NullPointerException here,
                    // before the cast on the next line.
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Referral Code", text));
                    Toast.makeText(context, VoucherText.pickByLanguage("Referral code copied.", "推荐码已复制。"), Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                int i2 = ReferralScreenKt.DefaultIndex;
                if (text != null) {
                    // The chooser is started only when text is non-null; a null text makes this
                    // kind a no-op.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    context.startActivity(Intent.createChooser(intent, "Share"));
                }
                break;
            default:
                // Mode 0 is Context.MODE_PRIVATE; text is used as the preferences file name, not
                // as content.
                SharedPreferences sharedPreferences = context.getSharedPreferences(text, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
        }
        return unit;
    }
}
