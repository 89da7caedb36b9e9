/*
 * Serves as the continuation frame that RalsavoScreens.fetchDevices receives. Its fields hold a
 * Context, a force flag, three MutableState values, the latest resume result and a suspend label.
 */
package app.account;

import android.content.Context;
import app.flow.MutableState;
import kf.Continuation;
import app.coroutines.ContinuationImpl;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "com.galsalin.ui.account.AoxAccountSettingScreensKt", f = "AoxAccountSettingScreens.kt", l = 211, m = "AoxAccountSettingScreen$refreshDevices", v = 2)
final class RefreshDevicesContinuation extends ContinuationImpl {
    public Context context;
    public boolean force;
    public MutableState refreshState;
    public Object result;
    public MutableState sessionState;
    public MutableState devicesState;
    public int suspendState;

    public RefreshDevicesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of suspendState marks the next fetchDevices entry as a resume of
        // this frame rather than a fresh call, following the Kotlin coroutine convention.
        this.suspendState |= Integer.MIN_VALUE;
        return RalsavoScreens.fetchDevices(null, null, null, null, null, null, false, this);
    }
}
