/*
 * Zero-argument callback that writes a fixed value into one captured MutableState, chosen by the
 * variant given at construction, and returns Unit. Variants 0 to 21 store a Destination. Cases 22,
 * 23, 25 and 26 store Boolean.FALSE, and 27 and 28 store null. Case 24 and every unmatched value
 * call MainScreenKt.setStateToggle with true. Nothing here checks that the value suits the wrapped
 * state; only the variant chosen at construction decides it.
 */
package app.vpn;

import androidx.compose.runtime.MutableState;
import ff.Unit;
import vf.Function0;

public final class ScreenStateSetter implements Function0 {
    public final int variant;
    public final MutableState $screenState$delegate;

    public ScreenStateSetter(MutableState screenState, int variant) {
        this.variant = variant;
        this.$screenState$delegate = screenState;
    }

    /**
     * The variant never changes after construction, so one instance performs the same write on
     * every call.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Cases 0, 8, 14 and 19 all store HOME, so any of these numbers behaves the same.
            case 0: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.HOME);
                break;
            }
            // NODE_LIST is stored by cases 1, 4, 9, 15 and 20.
            case 1: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NODE_LIST);
                break;
            }
            // NAVIGATION_PORTAL is stored by cases 2, 11, 16 and 21.
            case 2: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NAVIGATION_PORTAL);
                break;
            }
            // Case 3 is the only variant that stores this destination. Cases 6, 12 and 17 are
            // likewise the only ones for theirs.
            case 3: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_ACCOUNT_SETTING);
                break;
            }
            case 4: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NODE_LIST);
                break;
            }
            // Case 18 stores this same destination.
            case 5: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_APP_SETTING);
                break;
            }
            case 6: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_HELP_CENTRE);
                break;
            }
            // Cases 7, 10 and 13 all store this destination.
            case 7: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_ACCOUNT);
                break;
            }
            case 8: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.HOME);
                break;
            }
            case 9: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NODE_LIST);
                break;
            }
            case 10: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_ACCOUNT);
                break;
            }
            case 11: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NAVIGATION_PORTAL);
                break;
            }
            case 12: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_INBOX);
                break;
            }
            case 13: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_ACCOUNT);
                break;
            }
            case 14: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.HOME);
                break;
            }
            case 15: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NODE_LIST);
                break;
            }
            case 16: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NAVIGATION_PORTAL);
                break;
            }
            case 17: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_ADVANCED_SETTING);
                break;
            }
            case 18: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.AOX_APP_SETTING);
                break;
            }
            case 19: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.HOME);
                break;
            }
            case 20: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NODE_LIST);
                break;
            }
            case 21: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Destination.NAVIGATION_PORTAL);
                break;
            }
            // From here on the values are not Destinations: cases 22, 23, 25 and 26 all write
            // Boolean.FALSE.
            case 22: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Boolean.FALSE);
                break;
            }
            case 23: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Boolean.FALSE);
                break;
            }
            // Case 24 does not write the value directly. It calls setStateToggle with true, which
            // is also what the default branch does.
            case 24:
                MainScreenKt.setStateToggle(this.$screenState$delegate, true);
                break;
            case 25: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Boolean.FALSE);
                break;
            }
            case 26: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(Boolean.FALSE);
                break;
            }
            // Cases 27 and 28 both set the state to null.
            case 27: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(null);
                break;
            }
            case 28: {
                boolean enabled = MainScreenKt.enabled;
                this.$screenState$delegate.setValue(null);
                break;
            }
            // Any variant above 28 or below 0 ends here and behaves the same as case 24.
            default:
                MainScreenKt.setStateToggle(this.$screenState$delegate, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
