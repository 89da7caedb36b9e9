/*
 * Action that AppUpdateDialogContent hands to the update dialog. A forced update always dismisses;
 * otherwise the current value of skipEnabled picks the path, with true running onUpdate and false
 * running onDismiss.
 */
package app.vpn;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateActionLambda implements Function0 {
    public final boolean forceUpdate;
    public final Function0 onDismiss;
    public final Function0 onUpdate;
    public final MutableState skipEnabled;

    public UpdateActionLambda(boolean forceUpdate, Function0 onDismiss, Function0 onUpdate, MutableState skipEnabled) {
        this.forceUpdate = forceUpdate;
        this.onDismiss = onDismiss;
        this.onUpdate = onUpdate;
        this.skipEnabled = skipEnabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.forceUpdate) {
            boolean enabled = MainScreenKt.enabled;
            this.onDismiss.invoke();
        } else {
            boolean enabled2 = MainScreenKt.enabled;
            // The state is read when the action runs, not at construction. Example: with
            // forceUpdate false and skipEnabled true, onUpdate runs; after the toggle flips to
            // false, the next call runs onDismiss.
            if ((Boolean) this.skipEnabled.getValue()) {
                this.onUpdate.invoke();
            } else {
                this.onDismiss.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
