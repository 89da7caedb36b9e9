/*
 * Captures a badge's visibility, enabled flag, click action and flags, and on invoke hands them
 * with the given composer to NodeListingKt.SvipBadge, returning ff.i0_2.a.
 */
package app.ui2;

public final class ButtonContent implements vf.p_2 {
    public final boolean isVisible;
    public final boolean isEnabled;
    public final vf.a_2 onClick;
    public final int flags;

    public ButtonContent(final boolean isVisible, final boolean isEnabled, final vf.a_2 onClick, final int flags) {
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer)changed).intValue();
        // Bit 0 is forced on before b1.z2_2.a runs, so stored flags of 4 go in as 5; the changed
        // argument's value plays no part.
        int updatedFlags = b1.z2_2.a(this.flags | 1);
        NodeListingKt.SvipBadge(this.isVisible, this.isEnabled, this.onClick, ((b1.p_2)composer), updatedFlags);
        return ff.i0_2.a;
    }
}
