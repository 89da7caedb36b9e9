/*
 * Coroutine that reacts once to the current download state. For a successful download it installs
 * the file and handles the result: either a toast asking for install permission plus setting
 * permissionRequested, or a toast and a full reset of the downloader back to Idle. For Error it
 * shows a failure toast, and other states are left alone. It never suspends and reads updateState
 * when it runs, not at construction.
 */
package app.vpn;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.galsalin.aox.R;
import com.google.android.gms.internal.measurement.tb_2;

import app.update.download.ApkDownloader;
import app.update.download.ApkInstaller;
import app.update.download.DownloadCompleteReceiver;
import app.update.download.DownloadState;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$16$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class UpdateStatusToastEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final ApkDownloader updateController;
    public final MutableState updateState;
    public final MutableState permissionRequested;

    public UpdateStatusToastEffect(Context context, ApkDownloader updateController, MutableState updateState, MutableState permissionRequested, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.updateController = updateController;
        this.updateState = updateState;
        this.permissionRequested = permissionRequested;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new UpdateStatusToastEffect(this.context, this.updateController, this.updateState, this.permissionRequested, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((UpdateStatusToastEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean enabled = MainScreenKt.enabled;
        DownloadState value = (DownloadState) updateState.getValue();
        boolean isSuccess = value instanceof DownloadState.Success;
        Context ctx = context;
        if (isSuccess) {
            int ordinal = ApkInstaller.install(ctx, ((DownloadState.Success) value).file).ordinal();
            // Ordinal 0 does nothing more, 1 asks for permission, and 2 shows the link error and
            // resets; any other value returns null after tb_2.r().
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        tb_2.r();
                        return null;
                    }
                    String string = ctx.getString(R.string.unable_to_open_update_link);
                    string.getClass();
                    MainScreenKt.showToast(ctx, string);
                    // Cancel the pending download and go back to the idle state
                    ApkDownloader controller = updateController;
                    // All pending handler messages are removed, and the receiver, download id (set
                    // to -1) and pending request are cleared, before the state becomes Idle;
                    // observers therefore see Idle only after the reset.
                    controller.handler.removeCallbacksAndMessages(null);
                    DownloadCompleteReceiver receiver = controller.receiver;
                    if (receiver != null) {
                        // A failing unregisterReceiver, for example for a receiver that is no
                        // longer registered, is caught and dropped so the reset still finishes.
                        try {
                            controller.context.unregisterReceiver(receiver);
                        } catch (Throwable e) {
                            new Result.Failure(e);
                        }
                    }
                    controller.receiver = null;
                    controller.downloadId = -1L;
                    controller.pendingDownload = null;
                    controller.mutableState.setValue(DownloadState.Idle.INSTANCE);
                } else {
                    String string = ctx.getString(R.string.app_update_install_permission_needed);
                    string.getClass();
                    MainScreenKt.showToast(ctx, string);
                    // Setting permissionRequested to true records that an install is waiting for
                    // the user to grant permission.
                    permissionRequested.setValue(Boolean.TRUE);
                }
            }
        } else if (value instanceof DownloadState.Error) {
            // An Error state only shows the app_update_check_failed string; the downloader is not
            // reset here.
            String string = ctx.getString(R.string.app_update_check_failed);
            string.getClass();
            MainScreenKt.showToast(ctx, string);
        }
        return Unit.INSTANCE;
    }
}
