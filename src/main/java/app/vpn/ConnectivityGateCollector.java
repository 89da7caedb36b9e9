/*
 * Collector that ignores the emitted value and runs the stored action only when the auth state
 * reports a signed-in user and the gate flag is false.
 */
package app.vpn;

import app.ui2.AuthUiState;

final class ConnectivityGateCollector<T> implements jg.h_2 {
    public final vf.a_2 action;
    public final b1.u1_2 connectionState;
    public final b1.u1_2 gateState;

    public ConnectivityGateCollector(vf.a_2 action, b1.u1_2 connectionState, b1.u1_2 gateState) {
        this.action = action;
        this.connectionState = connectionState;
        this.gateState = gateState;
    }

    @Override
    public Object e(Object o, kf.d_2 continuation) {
        // gateState keeps the action from being started again while it runs.
        if (((AuthUiState) connectionState.getValue()).isLoggedIn && !((Boolean) gateState.getValue()).booleanValue()) {
            // The flag is set before invoke and cleared after it returns.
            gateState.setValue(true);
            action.invoke();
            gateState.setValue(false);
        }
        return ff.i0_2.a;
    }
}
