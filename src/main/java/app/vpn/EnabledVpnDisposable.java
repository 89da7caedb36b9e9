package app.vpn;

import app.ralsavo.RalsaVoDebugBridge;

public final class EnabledVpnDisposable implements b1.t0_2 {
    public final boolean $shouldManageVpn;

    public EnabledVpnDisposable(boolean shouldManageVpn) {
        this.$shouldManageVpn = shouldManageVpn;
    }

    @Override
    public final void dispose() {
        // Releases RalsaVoDebugBridge only when this effect was the one managing the VPN.
        if (this.$shouldManageVpn) {
            lg.d_2 scope = RalsaVoDebugBridge.scope;
            RalsaVoDebugBridge.release();
        }
    }
}
