/*
 * Lifecycle callback whose switching_field selects the behaviour. In mode 0 the target is a
 * Context: on one mapped event it asks the RefreshController for a refresh, throttled by the last
 * refresh time, and on another it stops the controller. In any other mode the target is a state
 * holding a Function1, which is called with false on ON_START.
 */
package app.vpn;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.refresh.RefreshController;

import kotlin.jvm.functions.Function1;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int switching_field;
    public final Object target;

    public LifecycleStateObserver(Object target, int i) {
        this.switching_field = i;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.switching_field) {
            case 0: {
                Context context = (Context) this.target;
                RefreshController.Companion companion = RefreshController.Companion;
                // Events are mapped through MainScreenKt's enum table, so that table decides which
                // Lifecycle events reach cases 1 and 2; unmapped events fall to default and do
                // nothing.
                switch (MainScreenKt.WhenMappings.$EnumSwitchMapping$1[event.ordinal()]) {
                    case 1: {
                        RefreshController controller = companion.getInstance(context);
                        // Refresh at most once every two minutes.
                        if (!controller.isReady() || System.currentTimeMillis() - controller.lastRefreshMillis < 120000L) {
                            break;
                        }
                        // Reached only when the controller is ready and at least 120000 ms have
                        // passed. For example, a last refresh at 100000 with now at 220000 gives
                        // exactly 120000, which passes. The source passed is whatever
                        // requestSource.next() yields.
                        controller.refresh(controller.requestSource.next());
                        break;
                    }
                    case 2:
                        companion.getInstance(context).stop();
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                b1.u1_2 callbackState = (b1.u1_2) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    ((Function1) callbackState.getValue()).invoke(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
