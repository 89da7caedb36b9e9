/*
 * Holds the arguments for one ChatComposables2.OptionsPanel call and replays them each time invoke
 * runs. The second invoke argument is ignored, and the result is always ff.i0_2.a.
 */
package app.chat.ui2;

public final class ActionButtonContent implements vf.p_2 {
    public final String $text;
    public final boolean $enabled;
    public final boolean $isLoading;
    public final vf.a_2 $onClick;
    public final int $flags;

    public ActionButtonContent(String str, boolean enabled, boolean isLoading, vf.a_2 onClick, int flags) {
        this.$text = str;
        this.$enabled = enabled;
        this.$isLoading = isLoading;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object obj) {
        b1.p_2 composer = (b1.p_2) object;
        // The lowest bit is always set in the flag value passed on, whatever $flags holds; for
        // example, 4 becomes 5.
        ChatComposables2.OptionsPanel(this.$text, this.$enabled, this.$isLoading, this.$onClick, composer, b1.z2_2.a(this.$flags | 1));
        return ff.i0_2.a;
    }
}
