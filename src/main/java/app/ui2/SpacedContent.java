/*
 * Keeps a height and a modifier, and on invoke forwards them with the given composer and
 * b1.z2_2.a(1) to NodeListingKt.InfoIcon; the constructor's flags argument is not stored.
 */
package app.ui2;

public final class SpacedContent implements vf.p_2 {
    public final float height;
    public final p1.l_2 modifier;

    public SpacedContent(final float height, final p1.l_2 modifier, final int flags) {
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer)changed).getClass();
        int updatedFlags = b1.z2_2.a(1);
        NodeListingKt.InfoIcon(this.height, this.modifier, ((b1.p_2)composer), updatedFlags);
        return ff.i0_2.a;
    }
}
