/*
 * Appends a picked String to the text held in one state, sets a second state to false, and then
 * calls b0_2.a with the stored clipboardManager. Both values of kind run identical steps.
 */
package app.chat.ui2;

import app.flow.u1_2;
import ff.i0_2;
import u1.b0_2;
import vf.l_2;

public final class TextAppendAction implements l_2 {
    public final int kind;
    public final b0_2 $clipboardManager;
    public final u1_2 $value$delegate;
    public final u1_2 $value$delegate$0;
    /**
     * The second argument becomes $value$delegate, which holds the text, and the third becomes
     * $value$delegate$0, which holds the Boolean flag. Swapping them breaks the String cast in
     * invoke.
     */
    public TextAppendAction(b0_2 clipboardManager, u1_2 mutableState2, u1_2 mutableState22, int i) {
        this.kind = i;
        this.$clipboardManager = clipboardManager;
        this.$value$delegate = mutableState2;
        this.$value$delegate$0 = mutableState22;
    }

    @Override // vf.l_2
    public final Object invoke(Object obj) {
        i0_2 unit = i0_2.a;
        u1_2 mutableState2 = this.$value$delegate$0;
        u1_2 mutableState22 = this.$value$delegate;
        b0_2 clipboardManager = this.$clipboardManager;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                str.getClass();
                // The state must already hold a non-null String. With "Hi " stored and "there"
                // passed in, it becomes "Hi there".
                mutableState22.setValue(((String) mutableState22.getValue()).concat(str));
                mutableState2.setValue(Boolean.FALSE);
                b0_2.a(clipboardManager);
                return unit;
            default:
                String str2 = (String) obj;
                str2.getClass();
                mutableState22.setValue(((String) mutableState22.getValue()).concat(str2));
                mutableState2.setValue(Boolean.FALSE);
                b0_2.a(clipboardManager);
                return unit;
        }
    }
}
