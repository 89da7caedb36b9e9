/*
 * Renders a text with a click action in one of three ways chosen by kind: kind 0 builds a
 * TextLabelContent label and passes it with content to x0.j0_2.c, kind 1 calls renderQuestionChip,
 * and any other kind calls ClickableLabel.
 */
package app.chat.ui2;

public final class ComposableTextContent implements vf.p_2 {
    public final int kind;
    public final vf.a_2 content;
    public final String text;

    public ComposableTextContent(String text, vf.a_2 content, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.content = content;
    }

    /**
     * Shortcut that fixes kind at 0.
     */
    public ComposableTextContent(String text, vf.a_2 content) {
        this.kind = 0;
        this.content = content;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        vf.a_2 function0 = this.content;
        ff.i0_2 unit = ff.i0_2.a;
        String str = this.text;
        switch (kind) {
            case 0: {
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = (Integer) changedArg;
                int flags = ChatFooterKt.baseFlags;
                // changed 2 gives (2 & 3) == 2, so shouldRender is false and forceBit 0; changed 3
                // gives shouldRender true and forceBit 1; composerImpl.S then picks between the
                // drawing branch and the else branch.
                boolean shouldRender = (changed & 3) != 2;
                int forceBit = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceBit, shouldRender)) {
                    j1.g_2 label = j1.h_2.b(1365682360, new TextLabelContent(str, 0), composerImpl);
                    // The label is built first and passed as the seventh argument, after content.
                    x0.j0_2.c(this.content, null, false, null, null, null, label, composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                b1.p_2 composer2 = (b1.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds other than 0 ignore the incoming changed value and pass a fixed 1.
                ChatComposables2.renderQuestionChip(str, function0, composer2, b1.z2_2.a(1));
                return unit;
            }
            default: {
                b1.p_2 composer3 = (b1.p_2) composerArg;
                ((Integer) changedArg).getClass();
                ChatComposables2.ClickableLabel(str, function0, composer3, b1.z2_2.a(1));
                return unit;
            }
        }
    }
}
