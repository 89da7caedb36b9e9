/*
 * Wraps a NavigationScreens.BannerPager call with its list, view model, navigator and click
 * handler, so it can run later with only a composer and an Integer. Both switch cases make the
 * same call, so the variant passed to the constructor does not change what is drawn.
 */
package app.navigation;

import app.flow.z2_2;

import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;

import ff.i0_2;

import java.util.List;

public final class SectionSlotContent implements vf.p_2 {
    public final int variant;
    public final List items;
    public final NavigationViewModel viewModel;
    public final a7.h_2 navigator;
    public final vf.l_2 onClick;

    public SectionSlotContent(List items, NavigationViewModel viewModel, a7.h_2 navigator, vf.l_2 onClick, int flags,
            int variant) {
        this.variant = variant;
        this.items = items;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = z2_2.a(1);
                    NavigationScreens.BannerPager(items, viewModel, navigator, onClick, composer, changed);
                    break;
                }
            default:
                {
                    b1.p_2 composer = (b1.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int changed = z2_2.a(1);
                    NavigationScreens.BannerPager(items, viewModel, navigator, onClick, composer, changed);
                    break;
                }
        }
        return i0_2.a;
    }
}
