/*
 * Zero-argument callback that forwards to the auth view model. Variant 0 calls loadDeviceStatus,
 * any other variant calls restoreSession, and both return Unit.
 */
package app.vpn;

import com.galsalin.ui.AuthViewModel;
import ff.Unit;
import vf.Function0;

public final class AuthActionLambda implements Function0 {
    public final int variant;
    public final AuthViewModel $authViewModel;

    public AuthActionLambda(AuthViewModel authViewModel, int variant) {
        this.variant = variant;
        this.$authViewModel = authViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                boolean enabled = MainScreenKt.enabled;
                this.$authViewModel.loadDeviceStatus();
                break;
            }
            // Every variant other than 0, negative numbers included, comes here.
            default: {
                boolean enabled = MainScreenKt.enabled;
                this.$authViewModel.restoreSession();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
