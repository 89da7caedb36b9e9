/*
 * Packs the arguments of one composable call into six Object slots and replays that call with the
 * composer given to invoke. Each constructor fixes its own variant. Variant 0 calls
 * ComposeUiHelpers.renderSection. Variant 1 calls ConfigScreensKt.ShowSection with five strings
 * and a modifier. Variant 2 calls NavigationScreens.NavigationRoot with a view model, four
 * callbacks and a modifier.
 */
package app.ui2;

import app.diagnostics.ConfigScreensKt;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;

public final class ScreenLambda
implements vf.p_2 {
    public final int variant;
    public final Object $mappingState;
    public final Object $banner;
    public final Object $service;
    public final Object body;
    public final Object headline;
    public final Object trailing;

    /**
     * Slots for variant 0 are not filled in parameter order: the icon goes to body and the string
     * to headline, exactly where case 0 reads them.
     */
    public ScreenLambda(AssetResolver itemData, c2.e_2 icon, String string, AssetResolver secondItem, ChangelogRepository changeLogRepository, vf.l_2 function1, int n) {
        this.variant = 0;
        this.$mappingState = itemData;
        this.body = icon;
        this.headline = string;
        this.$service = secondItem;
        this.$banner = changeLogRepository;
        this.trailing = function1;
    }

    /**
     * The first string lands in headline, not $mappingState. Case 1 passes headline first to
     * ShowSection, so the argument order survives the round trip.
     */
    public ScreenLambda(String string, String string2, String string3, String string4, String string5, p1.l_2 modifier, int n) {
        this.variant = 1;
        this.headline = string;
        this.$mappingState = string2;
        this.$service = string3;
        this.body = string4;
        this.$banner = string5;
        this.trailing = modifier;
    }

    /**
     * Variant 2 is served by the default branch, which reads $service, body, headline and $banner
     * as the four callbacks in that order.
     */
    public ScreenLambda(NavigationViewModel navigationViewModel, vf.a_2 function0, vf.a_2 function02, vf.a_2 function03, vf.a_2 function04, p1.l_2 modifier, int n) {
        this.variant = 2;
        this.$mappingState = navigationViewModel;
        this.$service = function0;
        this.body = function02;
        this.headline = function03;
        this.$banner = function04;
        this.trailing = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            // Reached for variant 2. If a slot is changed in a constructor without the matching
            // change here, the call throws ClassCastException or passes same-typed arguments
            // swapped.
            default: {
                NavigationViewModel navigationViewModel = (NavigationViewModel)this.$mappingState;
                vf.a_2 function0 = (vf.a_2)this.$service;
                vf.a_2 function02 = (vf.a_2)this.body;
                vf.a_2 function03 = (vf.a_2)this.headline;
                vf.a_2 function04 = (vf.a_2)this.$banner;
                p1.l_2 modifier = (p1.l_2)this.trailing;
                b1.p_2 composer = (b1.p_2)o;
                NavigationScreens.NavigationRoot(navigationViewModel, function0, function02, function03, function04, modifier, composer, b1.z2_2.a(1));
                break;
            }
            case 1: {
                String string = (String)this.headline;
                String string2 = (String)this.$mappingState;
                String string3 = (String)this.$service;
                String string4 = (String)this.body;
                String string5 = (String)this.$banner;
                p1.l_2 modifier = (p1.l_2)this.trailing;
                b1.p_2 composer = (b1.p_2)o;
                ConfigScreensKt.ShowSection(string, string2, string3, string4, string5, modifier, composer, b1.z2_2.a(3127));
                break;
            }
            case 0: {
                AssetResolver itemData = (AssetResolver)this.$mappingState;
                c2.e_2 icon = (c2.e_2)this.body;
                String string = (String)this.headline;
                AssetResolver secondItem = (AssetResolver)this.$service;
                ChangelogRepository changeLogRepository = (ChangelogRepository)this.$banner;
                vf.l_2 function1 = (vf.l_2)this.trailing;
                b1.p_2 composer = (b1.p_2)o;
                ComposeUiHelpers.renderSection(itemData, icon, string, secondItem, changeLogRepository, function1, composer, b1.z2_2.a(7));
                break;
            }
        }
        // Every case breaks to this line, so invoke always returns ff.i0_2.a.
        ff.i0_2 unit = ff.i0_2.a;
        return unit;
    }
}
