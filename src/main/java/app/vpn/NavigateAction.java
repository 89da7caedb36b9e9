/*
 * Click handler that writes one fixed target into navState and returns unit; the target is chosen
 * by the index given at construction. Most indexes select a Destination, but 21 to 24 store
 * GuideList values in the same holder, so whatever reads navState must accept both enum types.
 * Many indexes share a target, so separate callers can keep their own index yet write the same
 * value.
 */
package app.vpn;

public final class NavigateAction implements vf.a_2 {
    /**
     * Selects the switch branch. Values from 0 to 28 have their own case, and any other int,
     * negative ones included, falls to the default.
     */
    public final int index;
    /**
     * Shared holder that receives the target; this class only writes it and never reads it.
     */
    public final b1.u1_2 navState;

    /**
     * The index is fixed for the object's lifetime, so reaching a different target means building
     * another instance with another index.
     */
    public NavigateAction(b1.u1_2 navState, int index) {
        this.index = index;
        this.navState = navState;
    }

    /**
     * Each branch makes a single setValue call and returns at once, so no case falls through into
     * the next.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 navState = this.navState;
        switch (index) {
            // Indexes 0, 8, 13 and 17 all set Destination.AOX_ACCOUNT.
            case 0:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.AOX_ACCOUNT);
                    return unit;
                }
            // Index 1 is one of eight that set Destination.HOME; the others are 6, 10, 11, 15, 19,
            // 20 and 28.
            case 1:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.HOME);
                    return unit;
                }
            // Indexes 3, 4, 9, 14, 18, 26 and 27 all set Destination.NAVIGATION_PORTAL.
            case 2:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NODE_LIST);
                    return unit;
                }
            case 3:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NAVIGATION_PORTAL);
                    return unit;
                }
            case 4:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NAVIGATION_PORTAL);
                    return unit;
                }
            // Index 5 is the only one that sets Destination.AOX_ACCOUNT_SETTING.
            case 5:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.AOX_ACCOUNT_SETTING);
                    return unit;
                }
            case 6:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.HOME);
                    return unit;
                }
            // Indexes 2, 7, 12, 16 and 25 set Destination.NODE_LIST, the same value the default
            // branch writes.
            case 7:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NODE_LIST);
                    return unit;
                }
            case 8:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.AOX_ACCOUNT);
                    return unit;
                }
            case 9:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NAVIGATION_PORTAL);
                    return unit;
                }
            case 10:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.HOME);
                    return unit;
                }
            case 11:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.HOME);
                    return unit;
                }
            case 12:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NODE_LIST);
                    return unit;
                }
            case 13:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.AOX_ACCOUNT);
                    return unit;
                }
            case 14:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NAVIGATION_PORTAL);
                    return unit;
                }
            case 15:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.HOME);
                    return unit;
                }
            case 16:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NODE_LIST);
                    return unit;
                }
            case 17:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.AOX_ACCOUNT);
                    return unit;
                }
            case 18:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NAVIGATION_PORTAL);
                    return unit;
                }
            case 19:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.HOME);
                    return unit;
                }
            case 20:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.HOME);
                    return unit;
                }
            // From here to case 24 the holder gets GuideList values instead of Destination ones:
            // MAIN for 21 and 24, ACCOUNT_SETTING for 22 and APP_SETTING for 23.
            case 21:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(GuideList.MAIN);
                    return unit;
                }
            case 22:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(GuideList.ACCOUNT_SETTING);
                    return unit;
                }
            case 23:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(GuideList.APP_SETTING);
                    return unit;
                }
            case 24:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(GuideList.MAIN);
                    return unit;
                }
            // Case 25 returns to Destination values, so a holder last set by indexes 21 to 24
            // changes type again on the next such call.
            case 25:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NODE_LIST);
                    return unit;
                }
            case 26:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NAVIGATION_PORTAL);
                    return unit;
                }
            case 27:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NAVIGATION_PORTAL);
                    return unit;
                }
            case 28:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.HOME);
                    return unit;
                }
            // Any index outside 0 to 28, such as 29 or -1, writes Destination.NODE_LIST here, so
            // no index is ever rejected.
            default:
                {
                    boolean z = MainScreenKt.enabled;
                    navState.setValue(Destination.NODE_LIST);
                    return unit;
                }
        }
    }
}
