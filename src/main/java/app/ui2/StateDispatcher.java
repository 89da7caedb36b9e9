/*
 * Static helper that maps an AssetsGrpcCoroutineClient value to a callback by ordinal: 0 onIdle, 1
 * onLoading, 2 onSuccess, 3 onError, 4 onRetry.
 */
package app.ui2;

import com.google.android.gms.internal.measurement.tb_2;

public abstract class StateDispatcher {
    // Runs the callback that belongs to the new state, unless the state did not change.
    public static final void dispatchByState(final AssetsGrpcCoroutineClient state, final AssetsGrpcCoroutineClient previousState, final vf.a_2 onIdle, final vf.a_2 onSuccess, final vf.a_2 onError, final vf.a_2 onRetry, final vf.a_2 onLoading) {
        // state and the first three callbacks must be non-null and are checked even when nothing
        // will run; previousState, onRetry and onLoading may be null.
        state.getClass();
        onIdle.getClass();
        onSuccess.getClass();
        onError.getClass();
        if(state == previousState) {
            return;
        }

        switch(state.ordinal()) {
            case 0: {
                onIdle.invoke();
                break;
            }
            case 1: {
                // With onLoading or onRetry null, ordinal 1 or 4 does nothing.
                if(onLoading != null) {
                    onLoading.invoke();
                    return;
                }

                break;
            }
            case 2: {
                onSuccess.invoke();
                break;
            }
            case 3: {
                onError.invoke();
                break;
            }
            case 4: {
                if(onRetry != null) {
                    onRetry.invoke();
                    return;
                }

                break;
            }
            default: {
                tb_2.r();
            }
        }
    }
}
