/*
 * Stores the arguments for ChatComposables2.showLikeTips and replays that call when invoked, with
 * the lowest bit of $flags always set.
 */
package app.chat.ui2;

public final class TextBlockContent implements vf.p_2 {
    public final int kind;
    public final String $text;
    public final TemplateLikeState $style;
    public final vf.q_2 $onValueChange;
    public final int $flags;

    public TextBlockContent(String text, TemplateLikeState templateLikeState, vf.q_2 function3, int flags, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$style = templateLikeState;
        this.$onValueChange = function3;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        b1.p_2 composer = (b1.p_2) object;
        // Both kind values lead to the same call with the same arguments, so kind does not change
        // what is drawn; the second invoke argument is not read in either branch.
        switch (this.kind) {
            case 0:
                int changed = b1.z2_2.a(this.$flags | 1);
                ChatComposables2.showLikeTips(this.$text, this.$style, this.$onValueChange, composer, changed);
                break;
            default:
                int changed2 = b1.z2_2.a(this.$flags | 1);
                ChatComposables2.showLikeTips(this.$text, this.$style, this.$onValueChange, composer, changed2);
                break;
        }
        return ff.i0_2.a;
    }
}
