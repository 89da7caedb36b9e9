/*
 * On dispose, passes the captured LifecycleStateObserver to b on the captured owner's lifecycle.
 * Owner and observer are fixed at construction.
 */
package app.vpn;

public final class LifecycleObserverDisposable2 implements b1.t0_2 {
    public final androidx.lifecycle.t_2 $lifecycleOwner;
    public final LifecycleStateObserver $observer;

    public LifecycleObserverDisposable2(androidx.lifecycle.t_2 lifecycleOwner, LifecycleStateObserver observer) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = observer;
    }

    @Override
    public final void dispose() {
        this.$lifecycleOwner.getLifecycle().b(this.$observer);
    }
}
