/*
 * Click handler that starts a manual update check unless one is already running. Both variants
 * read the running flag from the captured holder. If the flag is false, they set it to true and
 * hand gg.g_2.c the manual-update scope and a lambda. That lambda builds a LaunchManualUpdateCheck
 * over the block, context and flag and calls its run. The flag is the only state shared between
 * taps and the check.
 */
package app.vpn;

import android.content.Context;
import gg.CoroutineScope;
import ff.Unit;
import vf.Function0;
import vf.Function2;

public final class LaunchOnceAction implements Function0 {
    public final int variant;
    public final CoroutineScope $manualUpdateScope;
    public final b1.u1_2 $manualUpdateRunning$delegate;
    public final Function2 $block;
    public final Context $context;

    public LaunchOnceAction(CoroutineScope manualUpdateScope, b1.u1_2 manualUpdateRunning, Function2 block, Context context, int variant) {
        this.variant = variant;
        this.$manualUpdateScope = manualUpdateScope;
        this.$manualUpdateRunning$delegate = manualUpdateRunning;
        this.$block = block;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        final Context context;
        final Function2 block;
        final b1.u1_2 manualUpdateRunning;
        final CoroutineScope coroutineScope;
        // The captured fields are copied into final locals so the lambdas below can capture them.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        context = this.$context;
        block = this.$block;
        manualUpdateRunning = this.$manualUpdateRunning$delegate;
        coroutineScope = this.$manualUpdateScope;
        switch (variant) {
            case 0: {
                boolean enabled = MainScreenKt.enabled;
                // Starts the check only when none is running yet.
                if (!((Boolean) manualUpdateRunning.getValue()).booleanValue()) {
                    // The flag is set before the launch, so a repeated tap sees it already true
                    // and starts nothing. The check's run() sets the flag back to false when it ends.
                    manualUpdateRunning.setValue(Boolean.TRUE);
                    // The LaunchManualUpdateCheck is created inside the lambda, so none exists
                    // until the lambda is called.
                    gg.g_2.c(coroutineScope, null, (scope, continuation) -> new LaunchManualUpdateCheck(block, context, manualUpdateRunning).run((kotlin.coroutines.Continuation) continuation), 3);
                }
                return unit;
            }
            // Runs the same steps as variant 0; every variant value other than 0 takes this path.
            default: {
                boolean enabled = MainScreenKt.enabled;
                if (!((Boolean) manualUpdateRunning.getValue()).booleanValue()) {
                    manualUpdateRunning.setValue(Boolean.TRUE);
                    gg.g_2.c(coroutineScope, null, (scope, continuation) -> new LaunchManualUpdateCheck(block, context, manualUpdateRunning).run((kotlin.coroutines.Continuation) continuation), 3);
                }
                return unit;
            }
        }
    }
}
