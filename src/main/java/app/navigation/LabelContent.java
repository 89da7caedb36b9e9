/*
 * Captures the arguments of a NavigationScreens.LinkItem call so it can run later with only a
 * composer and an Integer. Name, logo, flag, size, click callback and defaults are forwarded
 * unchanged.
 */
package app.navigation;

import app.flow.z2_2;

import com.galsalin.ui.navigation.NavigationScreens;

import ff.i0_2;

import w1.p0_2;

public final class LabelContent implements vf.p_2 {
    public final String name;
    public final p0_2 logo;
    public final boolean isFeatured;
    public final int itemSize;
    public final vf.a_2 onClick;
    public final int changed;
    public final int defaults;

    public LabelContent(String name, p0_2 logo, boolean isFeatured, int itemSize, vf.a_2 onClick, int changed,
            int defaults) {
        this.name = name;
        this.logo = logo;
        this.isFeatured = isFeatured;
        this.itemSize = itemSize;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        b1.p_2 composer = (b1.p_2) composerObject;
        ((Integer) changedObject).getClass();
        // The stored changed value gets its lowest bit set before it goes to z2_2.a. For example,
        // a stored 3072 becomes 3073.
        final int updatedChanged = z2_2.a(changed | 1);
        NavigationScreens.LinkItem(name, logo, isFeatured, itemSize, onClick, composer, updatedChanged, defaults);
        return i0_2.a;
    }
}
