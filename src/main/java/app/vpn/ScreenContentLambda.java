/*
 * Composable content slot that renders a close button whose click handler writes to a captured
 * MutableState. Both variants run the same steps and differ only in the ScreenStateSetter variant
 * they build, 29 or 24. The handler is created once and stored in the composition's remembered
 * slot, so recompositions reuse the same instance.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.account.SupportScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final MutableState state;

    public ScreenContentLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        boolean dirty = false;
        MutableState mutableState = this.state;
        Composer composer = (Composer) obj;
        // Bit mask passed in by Compose; its low two bits indicate whether the slot's inputs
        // changed.
        int changed = ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                boolean enabled = MainActivityKt.enabled;
                // When the low two bits equal 2, dirty stays false and the body may be skipped.
                // Any other value, such as 0 or 3, sets dirty and lets the body run.
                if ((changed & 3) != 2) {
                    dirty = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, dirty)) {
                    Object remembered = composerImpl.rememberedValue();
                    // The empty sentinel marks the first composition; only then is a handler
                    // created and stored, so later passes get back the same object.
                    if (remembered == empty) {
                        remembered = new ScreenStateSetter(mutableState, 29);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The trailing 6 is the changed mask handed to closeButton for its own skip
                    // checks.
                    SupportScreens.closeButton((Function0) remembered, null, composerImpl, 6);
                } else {
                    // Reuses the output of the previous composition instead of re-emitting the
                    // button.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean enabled = MainActivityKt.enabled;
                if ((changed & 3) != 2) {
                    dirty = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.S(changed & 1, dirty)) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        // Same steps as variant 0, except for the setter variant passed in.
                        remembered = new ScreenStateSetter(mutableState, 24);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    SupportScreens.closeButton((Function0) remembered, null, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
