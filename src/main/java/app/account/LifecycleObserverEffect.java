/*
 * Works as a disposable-effect body that attaches a ResumeStateObserver, built from the captured
 * Context and MutableState, to the owner's Lifecycle, and returns the object that detaches it. The
 * variant field picks both the mode passed to ResumeStateObserver and which disposer type is
 * returned. Each disposer gets the same observer instance that was added, so removal targets
 * exactly what was registered.
 */
package app.account;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import app.flow.DisposableEffectScope;
import app.flow.MutableState;
import vf.Function1;

public final class LifecycleObserverEffect implements Function1 {
    public final int variant;
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState state;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, Context context, MutableState mutableState, int i) {
        this.variant = i;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        MutableState mutableState = this.state;
        Context context = this.context;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // Variant 0 pairs observer mode 0 with LifecycleDisposer. Any other variant, not only 1,
        // takes the default branch with mode 1.
        switch (i) {
            case 0:
                int spacing = VpnComposables.defaultSpacing;
                disposableEffectScope.getClass();
                ResumeStateObserver resumeStateObserver = new ResumeStateObserver(context, mutableState, 0);
                lifecycleOwner.getLifecycle().addObserver(resumeStateObserver);
                return new LifecycleDisposer(lifecycleOwner, resumeStateObserver);
            default:
                float f = RalsavoScreens.FieldWidth;
                disposableEffectScope.getClass();
                ResumeStateObserver resumeStateObserver2 = new ResumeStateObserver(context, mutableState, 1);
                lifecycleOwner.getLifecycle().addObserver(resumeStateObserver2);
                return new LifecycleDisposable(lifecycleOwner, resumeStateObserver2);
        }
    }
}
