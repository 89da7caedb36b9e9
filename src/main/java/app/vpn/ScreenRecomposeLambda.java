/*
 * Restart lambda that reruns MainActivityKt.MainContent with the same captured arguments when
 * Compose recomposes that scope. Every variant makes the identical call, passing the thirteen
 * captured view models and callbacks, the current composer and two recomputed changed masks. The
 * variant value therefore does not change behaviour. The object only holds references, so each
 * rerun receives the same view model and callback instances as the first call.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.galsalin.ui.AuthViewModel;
import com.galsalin.ui.NodeMetadataViewModel;
import com.galsalin.ui.navigation.NavigationViewModel;
import com.galsalin.ui.notify.NotifyViewModel;
import com.galsalin.ui.pricing.PricingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeLambda implements Function2 {
    /**
     * Selects a switch branch, but all four branches run the same code.
     */
    public final int variant;
    public final AuthViewModel authViewModel;
    public final NodeMetadataViewModel nodeMetadataViewModel;
    public final NotifyViewModel notifyViewModel;
    public final PricingViewModel pricingViewModel;
    public final NavigationViewModel navigationViewModel;
    public final Function2 firstBinaryCallback;
    public final Function2 secondBinaryCallback;
    public final Function2 thirdBinaryCallback;
    public final Function1 unaryCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    /**
     * Changed masks recorded from the original call; they are put through updateChangedFlags
     * before each rerun rather than passed on as stored.
     */
    public final int changed;
    public final int changed1;

    /**
     * Parameters arrive in the same order MainContent takes them, with changed, changed1 and
     * variant appended last.
     */
    public ScreenRecomposeLambda(AuthViewModel authViewModel, NodeMetadataViewModel nodeMetadataViewModel, NotifyViewModel notifyViewModel, PricingViewModel pricingViewModel, NavigationViewModel navigationViewModel, Function2 firstBinaryCallback, Function2 secondBinaryCallback, Function2 thirdBinaryCallback, Function1 unaryCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed, int changed1, int variant) {
        this.variant = variant;
        this.authViewModel = authViewModel;
        this.nodeMetadataViewModel = nodeMetadataViewModel;
        this.notifyViewModel = notifyViewModel;
        this.pricingViewModel = pricingViewModel;
        this.navigationViewModel = navigationViewModel;
        this.firstBinaryCallback = firstBinaryCallback;
        this.secondBinaryCallback = secondBinaryCallback;
        this.thirdBinaryCallback = thirdBinaryCallback;
        this.unaryCallback = unaryCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the first mask, which Compose uses as the force flag (0
                // becomes 1), before updateChangedFlags. This makes MainContent run its body
                // rather than skip it. changed1 goes through updateChangedFlags without that bit.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Uses the composer supplied for this recomposition rather than any composer from
                // an earlier pass.
                MainActivityKt.MainContent(this.authViewModel, this.nodeMetadataViewModel, this.notifyViewModel, this.pricingViewModel, this.navigationViewModel, this.firstBinaryCallback, this.secondBinaryCallback, this.thirdBinaryCallback, this.unaryCallback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, flags, flags1);
                break;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Same call as variant 0.
                MainActivityKt.MainContent(this.authViewModel, this.nodeMetadataViewModel, this.notifyViewModel, this.pricingViewModel, this.navigationViewModel, this.firstBinaryCallback, this.secondBinaryCallback, this.thirdBinaryCallback, this.unaryCallback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, flags, flags1);
                break;
            }
            case 2: {
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Same call as variant 0.
                MainActivityKt.MainContent(this.authViewModel, this.nodeMetadataViewModel, this.notifyViewModel, this.pricingViewModel, this.navigationViewModel, this.firstBinaryCallback, this.secondBinaryCallback, this.thirdBinaryCallback, this.unaryCallback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, flags, flags1);
                break;
            }
            default: {
                ((Integer) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Same call as variant 0.
                MainActivityKt.MainContent(this.authViewModel, this.nodeMetadataViewModel, this.notifyViewModel, this.pricingViewModel, this.navigationViewModel, this.firstBinaryCallback, this.secondBinaryCallback, this.thirdBinaryCallback, this.unaryCallback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, flags, flags1);
                break;
            }
        }
        // Returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
