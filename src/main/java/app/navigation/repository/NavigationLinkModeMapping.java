/*
 * Table from NavigationLinkMode ordinals to case numbers 1 to 4 for ALL, NO_ADS, ADS_ONLY and
 * TRENDY, built once when the class loads; any other ordinal maps to 0.
 */
package app.navigation.repository;

import com.galsalin.domain.model.NavigationLinkMode;

public abstract class NavigationLinkModeMapping {
    public static final int[] $SwitchMap$com$galsalin$domain$model$NavigationLinkMode;

    static {
        int[] map = new int[NavigationLinkMode.values().length];
        // Each entry sits in its own try block, so a NoSuchFieldError for one constant leaves that
        // slot at 0 while the other slots still fill.
        try {
            map[NavigationLinkMode.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NavigationLinkMode.NO_ADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NavigationLinkMode.ADS_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NavigationLinkMode.TRENDY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$galsalin$domain$model$NavigationLinkMode = map;
    }
}
