/*
 * Holds ten values and, when composed, wraps them in a new AppUpdateSection that goes to j1.h_2.b
 * with a fixed key. The result is handed to drawCenteredContent with flag 6. The fields are set
 * only in the constructor and passed on in the same order, so this order must match the
 * AppUpdateSection constructor.
 */
package app.account;

public final class ScreenContentLambda2 implements vf.p_2 {

    public final vf.a_2 header;
    public final vf.a_2 body;
    public final vf.a_2 footer;
    public final vf.a_2 leading;
    public final vf.a_2 trailing;
    public final boolean animated;
    public final vf.a_2 subtitle;
    public final boolean expanded;
    public final boolean dismissible;
    public final vf.a_2 bottomBar;

    public ScreenContentLambda2(
        vf.a_2 header,
        vf.a_2 body,
        vf.a_2 footer,
        vf.a_2 leading,
        vf.a_2 trailing,
        boolean animated,
        vf.a_2 subtitle,
        boolean expanded,
        boolean dismissible,
        vf.a_2 bottomBar
    ) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.animated = animated;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.bottomBar = bottomBar;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        b1.s_2 composer = (b1.s_2) $composer;
        int changed = (Integer) $changed;

        int unused = VpnComposables.unsetFlag;
        // skip is true only when the low two bits of the flags equal 2. Flags 0, 1 or 3 leave it
        // false, and composer.S then receives the low bit together with true.
        boolean skip = (changed & 3) == 2;
        if (!composer.S(changed & 1, !skip)) {
            composer.V();
        } else {
            VpnComposables.drawCenteredContent(
                j1.h_2.b(
                    868492562,
                    new AppUpdateSection(header, body, footer, leading, trailing, animated, subtitle, expanded, dismissible, bottomBar),
                    composer
                ),
                composer,
                6
            );
        }
        return ff.i0_2.a;
    }
}
