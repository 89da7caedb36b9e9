/*
 * Result callback that routes its value by kind: kind 0 casts it to Boolean for the
 * notification-permission handler, and any other kind casts it to f.a_2 for the VPN-permission
 * handler.
 */
package app.vpn;

public final class MainActivityBoolCallback implements f.b_2 {
    public final int kind;
    public final com.galsalin.MainActivity activity;

    public MainActivityBoolCallback(com.galsalin.MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void a(Object value) {
        switch (kind) {
            case 0:
                com.galsalin.MainActivity.onNotifPermissionResult(activity, (Boolean) value);
                break;
            default:
                com.galsalin.MainActivity.onVpnPermissionResult(activity, (f.a_2) value);
                break;
        }
    }
}
