/*
 * Click callback that writes a fixed tab into a shared tab state, with the tab chosen by the
 * variant given at construction. Variants 0, 1 and 2, and any unlisted value, select PORTAL; 3
 * selects TRENDY_ALL and 4 selects CATEGORY_ALL. Every call returns Unit.
 */
package com.galsalin.ui.navigation;

import app.flow.MutableState;

import ff.Unit;

import java.util.List;

import vf.Function0;

public final class TabSelectAction implements Function0 {
    /**
     * The variant is fixed for each instance, so one class serves several buttons. For example,
     * new TabSelectAction(state, 4) always switches to CATEGORY_ALL.
     */
    public final int variant;
    public final MutableState tabState;

    public TabSelectAction(MutableState tabState, int variant) {
        this.variant = variant;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState tabState = this.tabState;
        switch (variant) {
            case 0:
                {
                    List gradientColors = NavigationScreens.GradientColors;
                    tabState.setValue(NavigationTab.PORTAL);
                    return unit;
                }
            case 1:
                {
                    List gradientColors = NavigationScreens.GradientColors;
                    tabState.setValue(NavigationTab.PORTAL);
                    return unit;
                }
            case 2:
                {
                    List gradientColors = NavigationScreens.GradientColors;
                    tabState.setValue(NavigationTab.PORTAL);
                    return unit;
                }
            case 3:
                {
                    List gradientColors = NavigationScreens.GradientColors;
                    tabState.setValue(NavigationTab.TRENDY_ALL);
                    return unit;
                }
            case 4:
                {
                    List gradientColors = NavigationScreens.GradientColors;
                    tabState.setValue(NavigationTab.CATEGORY_ALL);
                    return unit;
                }
            // Covers negative values and anything above 4, giving the same result as variants 0 to
            // 2.
            default:
                {
                    List gradientColors = NavigationScreens.GradientColors;
                    tabState.setValue(NavigationTab.PORTAL);
                    return unit;
                }
        }
    }
}
