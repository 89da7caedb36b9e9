/*
 * When invoked, it registers a mode-0 LifecycleStateObserver for the stored context on the owner's
 * lifecycle. It returns a LifecycleObserverDisposable built from the same owner and observer. The
 * argument passed to invoke is ignored.
 */
package app.vpn;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleObserverFactory implements Function1 {
    public final LifecycleOwner $lifecycleOwner;
    public final Context $context;

    public LifecycleObserverFactory(LifecycleOwner lifecycleOwner, Context context) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleStateObserver lifecycleObserver = new LifecycleStateObserver(this.$context, 0);
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        return new LifecycleObserverDisposable(lifecycleOwner, lifecycleObserver);
    }
}
