/*
 * Unregisters the captured network callback from the ConnectivityManager when dispose runs.
 */
package app.vpn;

import android.net.ConnectivityManager;
import ff.Result;

public final class NetworkCallbackDisposable implements b1.t0_2 {
    public final ConnectivityManager $connectivityManager;
    public final NetworkStateCallback $networkCallback;

    public NetworkCallbackDisposable(b1.u0_2 effectScope, ConnectivityManager connectivityManager, NetworkStateCallback networkCallback) {
        this.$connectivityManager = connectivityManager;
        this.$networkCallback = networkCallback;
    }

    @Override
    public final void dispose() {
        try {
            // Any Throwable from unregisterNetworkCallback is caught, such as the error Android
            // raises for a callback that was never registered, so dispose itself never throws.
            this.$connectivityManager.unregisterNetworkCallback(this.$networkCallback);
            return;
        } catch (Throwable th) {
            // Failures while unregistering are ignored.
            new Result.Failure(th);
            return;
        }
    }
}
