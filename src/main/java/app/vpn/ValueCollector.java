/*
 * Writes each VpnState it receives into valueState and returns unit at once without suspending;
 * the continuation is not used.
 */
package app.vpn;

import app.vpn2.VpnState;

final class ValueCollector<T> implements jg.h_2 {
    public final b1.u1_2 valueState;

    public ValueCollector(b1.u1_2 valueState) {
        this.valueState = valueState;
    }

    @Override
    public final Object e(Object value, kf.d_2 continuation) {
        VpnState state = (VpnState) value;
        boolean z = MainScreenKt.enabled;
        valueState.setValue(state);
        return ff.i0_2.a;
    }
}
