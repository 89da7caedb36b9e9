/*
 * Holds the arguments for VpnComposables.drawSurfaceWithContent and passes them, together with the
 * composer it is invoked with, when called as a two-argument lambda. The second invoke argument is
 * ignored.
 */
package app.account;

public final class SupportScreenWrapper implements vf.p_2 {

    public final String title;

    public final String description;

    public final vf.a_2 onPrimaryClick;

    public final vf.a_2 onSecondaryClick;

    public final boolean selected;

    public final vf.a_2 leadingIcon;

    public final vf.a_2 trailingIcon;

    public final vf.a_2 onTrailingClick;

    public final vf.a_2 onDismiss;

    public final j1.g_2 iconTint;

    /**
     * Not passed as is: with bit 0 forced on, it goes through b1.z2_2.a as the first int argument
     * after the composer.
     */
    public final int width;

    /**
     * Goes through b1.z2_2.a unchanged as the second int argument.
     */
    public final int height;

    /**
     * Passed directly as the last argument.
     */
    public final int padding;

    public SupportScreenWrapper(String title, String description, vf.a_2 onPrimaryClick, vf.a_2 onSecondaryClick, boolean selected, vf.a_2 leadingIcon, vf.a_2 trailingIcon, vf.a_2 onTrailingClick, vf.a_2 onDismiss, j1.g_2 iconTint, int width, int height, int padding) {
        this.title = title;
        this.description = description;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onTrailingClick = onTrailingClick;
        this.onDismiss = onDismiss;
        this.iconTint = iconTint;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        // Setting bit 0 turns 6 into 7 and leaves 7 as 7, so the value given to b1.z2_2.a is
        // always odd.
        int changed = b1.z2_2.a(width | 1);
        int changed1 = b1.z2_2.a(height);
        // The ten captured values go first in their field order, then the composer, then the two
        // converted ints, then padding.
        VpnComposables.drawSurfaceWithContent(title, description, onPrimaryClick, onSecondaryClick, selected, leadingIcon, trailingIcon, onTrailingClick, onDismiss, iconTint, composer, changed, changed1, padding);
        return ff.i0_2.a;
    }
}
