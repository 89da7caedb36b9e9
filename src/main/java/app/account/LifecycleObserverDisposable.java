/*
 * When dispose is called, looks up the owner's lifecycle at that moment and passes the captured
 * observer to its b method. Construction only stores the owner and observer.
 */
package app.account;

public final class LifecycleObserverDisposable implements b1.t0_2 {

    public final androidx.lifecycle.t_2 $lifecycleOwner;
    public final LifecycleObserverCallback $observer;

    public LifecycleObserverDisposable(androidx.lifecycle.t_2 lifecycleOwner, LifecycleObserverCallback observer) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = observer;
    }

    @Override
    public final void dispose() {
        androidx.lifecycle.t_2 lifecycleOwner = this.$lifecycleOwner;
        LifecycleObserverCallback lifecycleObserverCallback = this.$observer;
        lifecycleOwner.getLifecycle().b(lifecycleObserverCallback);
    }
}
