/*
 * Cleanup result of a DisposableEffect: when the effect leaves composition or restarts, dispose
 * removes the captured LifecycleStateObserver from the owner's lifecycle, so it receives no more
 * events once the screen is gone.
 */
package app.vpn;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleStateObserver observer;

    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, LifecycleStateObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
