/*
 * Mirrors the owner's lifecycle into Restarter.started: ON_START sets it true, ON_STOP sets it
 * false, and every other event leaves it unchanged.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    public final Restarter restarter;

    public StartStopObserver(Restarter restarter) {
        this.restarter = restarter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.restarter.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.restarter.started = false;
        }
    }
}
