/*
 * Serves as a one-argument callback with two behaviours selected by classId, both gated by the
 * notifyActive flag. classId 0 throttles calls to the Function0 stored in a state holder, while
 * any other classId registers a LifecycleStateObserver on a lifecycle owner and returns a result
 * object holding the owner and observer.
 */
package app.vpn;

import androidx.lifecycle.LifecycleOwner;
import app.flow.MutableState;
import app.flow.e4_2;
import app.flow.t1_2;
import ff.Unit;
import vf.Function0;
import vf.Function1;

public final class ToggleRefreshCallback implements Function1 {

    public final int classId;
    public final MutableState<?> $walletBalance;
    public final boolean $notifyActive;
    /**
     * Holds a t1_2 for classId 0 and a LifecycleOwner for every other id; the cast in invoke
     * throws ClassCastException if the pairing is wrong.
     */
    public final Object $splitTokenTargetId;

    public ToggleRefreshCallback(boolean z, Object obj, MutableState mutableState, int i) {
        this.classId = i;
        this.$notifyActive = z;
        this.$splitTokenTargetId = obj;
        this.$walletBalance = mutableState;
    }

    @Override // vf.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.$splitTokenTargetId;
        MutableState<?> mutableState2 = this.$walletBalance;
        boolean z = this.$notifyActive;
        switch (this.classId) {
            case 0:
                t1_2 lastRefreshTime = (t1_2) obj2;
                // The argument must be a non-null Boolean, because unboxing null throws.
                boolean force = (Boolean) obj;
                if (z) {
                    // Example: with 12000 returned by h() and the clock at 15000, the 3000 ms gap
                    // is under 5000, so nothing runs unless force is true; at 17000, i(17000) is
                    // stored before the state's Function0 is invoked.
                    long currentTimeMillis = System.currentTimeMillis();
                    // refresh at most every 5 seconds unless forced
                    if (force || currentTimeMillis - ((e4_2) lastRefreshTime).h() >= 5000L) {
                        ((e4_2) lastRefreshTime).i(currentTimeMillis);
                        ((Function0) mutableState2.getValue()).invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj2;
                Object disposableResult;
                if (!z) {
                    // When notifyActive is false no observer is attached and a
                    // NoOpDisposableResult is returned instead.
                    disposableResult = new NoOpDisposableResult();
                } else {
                    LifecycleStateObserver observer = new LifecycleStateObserver(mutableState2, 1);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    disposableResult = new ObserverDisposableResult(lifecycleOwner, observer);
                }
                return disposableResult;
        }
    }
}
