/*
 * Undoes an observer registration: dispose removes the given LifecycleStateObserver from the
 * owner's Lifecycle, so that owner no longer pushes foreground changes into the view model through
 * it.
 */
package app.chat.ui2;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements b1.t0_2 {
    public final LifecycleOwner $owner;
    public final LifecycleStateObserver $observer;

    public LifecycleObserverDisposable(LifecycleOwner owner, LifecycleStateObserver lifecycleStateObserver) {
        this.$owner = owner;
        this.$observer = lifecycleStateObserver;
    }

    @Override
    public final void dispose() {
        this.$owner.getLifecycle().removeObserver(this.$observer);
    }
}
