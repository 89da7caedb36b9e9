/*
 * Tracks saved-state setup for a lifecycle owner. attach runs the restore callback once and adds a
 * StartStopObserver that keeps started in step with the owner's start and stop events. attach must
 * be called while the owner's lifecycle is still INITIALIZED; a later call or a second call goes
 * to okio.a_2.p with a message instead.
 */
package app.savedstate;

import app.functions.TaskInvoker;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.LinkedHashMap;

import q5.e_2;

public final class Restarter {
    public final e_2 owner;
    public final TaskInvoker restoreCallback;
    public boolean restored;
    public final ComponentRegistry components = new ComponentRegistry();
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle savedState;
    public boolean attached;
    public boolean started;

    public Restarter(e_2 owner, TaskInvoker restoreCallback) {
        this.owner = owner;
        this.restoreCallback = restoreCallback;
        // started begins true, before any lifecycle event arrives.
        this.started = true;
    }

    public final void attach() {
        if (((LifecycleRegistry) this.owner.getLifecycle()).d != Lifecycle.State.INITIALIZED) {
            okio.a_2.p("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (!this.attached) {
            this.restoreCallback.invoke();
            this.owner.getLifecycle().a(new StartStopObserver(this));
            this.attached = true;
            return;
        }
        okio.a_2.p("SavedStateRegistry was already attached.");
    }
}
