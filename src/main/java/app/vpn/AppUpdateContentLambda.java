/*
 * Composable lambda for the update banner: when Compose calls it with a Composer, it forwards the
 * captured prompt, download state and dismiss callback to MainScreenKt.UpdateBanner.
 */
package app.vpn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.update.download.DownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppUpdateContentLambda implements Function2 {
    public final Function0 onDismiss;
    public final AppUpdatePrompt prompt;
    public final DownloadState updateState;

    public AppUpdateContentLambda(AppUpdatePrompt prompt, DownloadState updateState, Function0 onDismiss, int flags) {
        this.prompt = prompt;
        this.updateState = updateState;
        this.onDismiss = onDismiss;
    }

    // Invoke method for functional interface Function2
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer flags passed in are read and dropped; this call derives its changed flags
        // from the constant 1 through updateChangedFlags instead.
        MainScreenKt.UpdateBanner(this.prompt, this.updateState, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
