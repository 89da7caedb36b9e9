/*
 * Undoes a lifecycle registration: dispose removes the captured ResumeStateObserver from the
 * captured owner's current Lifecycle, which pairs it with the addObserver call in
 * LifecycleObserverEffect's variant 0.
 */
package app.account;

import androidx.lifecycle.LifecycleOwner;
import app.flow.DisposableEffectResult;

public final class LifecycleDisposer implements DisposableEffectResult {
    public final LifecycleOwner $lifecycleOwner;
    public final ResumeStateObserver $observer;

    public LifecycleDisposer(LifecycleOwner lifecycleOwner, ResumeStateObserver resumeStateObserver) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = resumeStateObserver;
    }

    @Override
    public final void dispose() {
        this.$lifecycleOwner.getLifecycle().removeObserver(this.$observer);
    }
}
