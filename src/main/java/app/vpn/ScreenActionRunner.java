/*
 * No-argument action with three untyped slots whose kind decides their types. Kind 0 sets a guide
 * state to MAIN and passes an OpenDrawerTask with a coroutine scope to gg.g_2.c. Kind 1 replaces
 * the screen state with a screen chosen from the current one. Any other kind calls
 * MainActivity.seedNavigationPortal and returns its result.
 */
package app.vpn;

public final class ScreenActionRunner implements vf.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor takes second as its first parameter and first as its second parameter, so
     * callers must pass the slots in that order.
     */
    public ScreenActionRunner(Object second, Object first, Object third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Three-holder form for the screen mapping, which fixes kind at 1.
     */
    public ScreenActionRunner(b1.u1_2 first, b1.u1_2 second, b1.u1_2 third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                gg.d0_2 coroutineScope = (gg.d0_2) second;
                b1.u1_2 mainState = (b1.u1_2) first;
                x0.x1_2 drawerState = (x0.x1_2) third;
                // The guide state is set to MAIN before the drawer task is handed off.
                mainState.setValue(GuideList.MAIN);
                gg.g_2.c(coroutineScope, null, new OpenDrawerTask(drawerState, null), 3);
                return unit;
            case 1:
                b1.u1_2 screenState = (b1.u1_2) first;
                b1.u4_2 returnState = (b1.u1_2) second;
                b1.u4_2 otherReturnState = (b1.u1_2) third;
                // Map the current screen, by ordinal, to the screen shown next.
                Destination destination;
                // The mapping follows Destination's declaration order, so reordering its constants
                // changes where each screen leads. For example, ordinal 6 goes to AOX_APP_SETTING,
                // ordinals 4, 5 and 7 go to AOX_ACCOUNT, and any ordinal not listed goes to HOME.
                switch (((Destination) screenState.getValue()).ordinal()) {
                    case 4:
                    case 5:
                    case 7:
                        destination = Destination.AOX_ACCOUNT;
                        break;
                    case 6:
                        destination = Destination.AOX_APP_SETTING;
                        break;
                    case 8:
                        destination = Destination.AOX_ACCOUNT_SETTING;
                        break;
                    case 10:
                        // Ordinals 10 and 11 take whatever the two return holders contain at this
                        // moment.
                        destination = (Destination) returnState.getValue();
                        break;
                    case 11:
                        destination = (Destination) otherReturnState.getValue();
                        break;
                    default:
                        destination = Destination.HOME;
                        break;
                }
                screenState.setValue(destination);
                return unit;
            default:
                // Under the four-argument constructor, the activity is its first parameter, the
                // portal its second and the cache its third.
                return com.galsalin.MainActivity.seedNavigationPortal((com.galsalin.MainActivity) second, (nav.NavPortal) first, (app.ads.CreativeCache) third);
        }
    }
}
