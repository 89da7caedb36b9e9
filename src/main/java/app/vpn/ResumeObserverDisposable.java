/*
 * DisposableEffect cleanup for the update resume observer: dispose detaches the captured
 * UpdateResumeObserver from the owner's lifecycle, so resume events stop triggering installs and
 * update checks once the effect ends.
 */
package app.vpn;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserverDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final UpdateResumeObserver observer;

    public ResumeObserverDisposable(LifecycleOwner lifecycleOwner, UpdateResumeObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
