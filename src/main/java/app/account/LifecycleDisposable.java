/*
 * Holds a lifecycle owner and a ResumeStateObserver so that dispose removes that observer from the
 * owner's current Lifecycle. The owner must be the one the observer was added to.
 */
package app.account;

import androidx.lifecycle.LifecycleOwner;

import app.flow.DisposableEffectResult;

public final class LifecycleDisposable implements DisposableEffectResult {
    public final LifecycleOwner lifecycleOwner;
    public final ResumeStateObserver observer;

    public LifecycleDisposable(LifecycleOwner lifecycleOwner, ResumeStateObserver observer) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
