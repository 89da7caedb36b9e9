/*
 * Supplies the starting tab state: a holder from h4_2.f seeded with NavigationTab.PORTAL.
 */
package com.galsalin.ui.navigation;

import app.flow.h4_2;

import java.util.List;

import vf.Function0;

public final class PortalTabInitializer implements Function0 {
    @Override
    public final Object invoke() {
        List gradientColors = NavigationScreens.GradientColors;
        NavigationTab init = NavigationTab.PORTAL;
        return h4_2.f(init);
    }
}
