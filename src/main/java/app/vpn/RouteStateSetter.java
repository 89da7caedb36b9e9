/*
 * No-argument callback that sets the route state to Route.AOX_ACCOUNT when showAccount is true and
 * to Route.HOME otherwise. Both values of switching_field give the same result.
 */
package app.vpn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteStateSetter implements Function0 {
    public final int switching_field;
    public final boolean showAccount;
    /**
     * Written on every invoke, even when it already holds the target route.
     */
    public final b1.u1_2 routeState;

    public RouteStateSetter(boolean z, b1.u1_2 mutableState, int i) {
        this.switching_field = i;
        this.showAccount = z;
        this.routeState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                this.routeState.setValue(this.showAccount ? Route.AOX_ACCOUNT : Route.HOME);
                return unit;
            default:
                this.routeState.setValue(this.showAccount ? Route.AOX_ACCOUNT : Route.HOME);
                return unit;
        }
    }
}
