/*
 * Two-argument callback that picks a static MainActivity entry point by kind and returns its
 * result. Kinds 0 to 2 take two strings for start, restart and reconnect. Kind 3 takes a b1.p_2
 * and an int for the root screen.
 */
package app.vpn;

public final class MainActivityDispatch implements vf.p_2 {
    public final int kind;
    public final com.galsalin.MainActivity activity;

    public MainActivityDispatch(com.galsalin.MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                return com.galsalin.MainActivity.invokeStartClicked(activity, (String) o, (String) o2);
            case 1:
                return com.galsalin.MainActivity.invokeRestartVpnService(activity, (String) o, (String) o2);
            case 2:
                return com.galsalin.MainActivity.invokeReconnectVpnService(activity, (String) o, (String) o2);
            case 3:
                return com.galsalin.MainActivity.composeRootScreen(activity, (b1.p_2) o, ((Integer) o2).intValue());
            // Any kind other than 0 to 3, including a negative one, composes the activity content.
            default:
                return com.galsalin.MainActivity.composeActivityContent(activity, (b1.p_2) o, ((Integer) o2).intValue());
        }
    }
}
