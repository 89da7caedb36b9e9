/*
 * Draws either offset text through OffsetTextKt.OffsetText (kind 0) or an offset button through
 * MainScreenKt.OffsetButton (kind 1). The values are captured at construction, and the constructor
 * used fixes the kind.
 */
package app.chat.ui2;

import app.vpn.MainScreenKt;

public final class TextLambda implements vf.p_2 {
    public final int kind;
    public final Object content;
    public final float xOffset;
    public final float yOffset;
    public final p1.l_2 modifier;

    /**
     * The changed parameter is not stored; invoke passes the constant 1 for the button, instead of
     * any value from the caller.
     */
    public TextLambda(p1.l_2 modifier, float xOffset, float yOffset, vf.a_2 action, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        // content holds the vf.a_2 action for kind 1 and the String for kind 0, which is why
        // invoke casts it differently per kind.
        this.content = action;
    }

    public TextLambda(String text, float xOffset, float yOffset, p1.l_2 modifier, int changed) {
        this.kind = 0;
        this.content = text;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    String text = (String) this.content;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    // The text branch always passes 3505 through b1.z2_2.a, so the caller's flags
                    // never reach OffsetText.
                    int flags = b1.z2_2.a(3505);
                    OffsetTextKt.OffsetText(text, this.xOffset, this.yOffset, this.modifier, composer, flags);
                    break;
                }
            default:
                {
                    vf.a_2 action = (vf.a_2) this.content;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int flags = b1.z2_2.a(1);
                    // The button receives the modifier first and the action after both offsets,
                    // which is a different order from the text call above.
                    MainScreenKt.OffsetButton(this.modifier, this.xOffset, this.yOffset, action, composer, flags);
                    break;
                }
        }
        return ff.i0_2.a;
    }
}
