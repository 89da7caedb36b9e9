/*
 * Lifecycle observer that acts on ON_RESUME and ignores all other events. If an install was
 * waiting for permission, the download succeeded and the package manager now allows installs, it
 * clears the waiting flag, installs the downloaded file and reacts to the result. It then runs the
 * update check through onCheckUpdate when no check time is stored or the last check is at least 15
 * minutes old.
 */
package app.vpn;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.galsalin.aox.R;
import com.google.android.gms.internal.measurement.tb_2;

import app.prefs.AppPrefs;
import app.update.download.ApkDownloader;
import app.update.download.ApkInstaller;
import app.update.download.DownloadCompleteReceiver;
import app.update.download.DownloadState;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

public final class UpdateResumeObserver implements LifecycleEventObserver {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState awaitingPermission;
    public final ApkDownloader updateController;
    public final Function2 onCheckUpdate;
    public final AppPrefs prefs;

    public UpdateResumeObserver(Context context, LifecycleOwner lifecycleOwner, MutableState awaitingPermission, AppPrefs prefs, ApkDownloader updateController, Function2 onCheckUpdate) {
        this.updateController = updateController;
        this.context = context;
        this.prefs = prefs;
        this.lifecycleOwner = lifecycleOwner;
        this.awaitingPermission = awaitingPermission;
        this.onCheckUpdate = onCheckUpdate;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean enabled = MainScreenKt.enabled;
        if (event == Lifecycle.Event.ON_RESUME) {
            ApkDownloader controller = this.updateController;
            DownloadState value = (DownloadState) controller.state.getValue();
            MutableState awaiting = this.awaitingPermission;
            // Both conditions must hold: a success with no pending permission request, or a
            // pending request with any other download state, skips the install.
            if ((Boolean) awaiting.getValue() && value instanceof DownloadState.Success) {
                Context ctx = this.context;
                // Without the install permission the flag stays true, so the next resume tries
                // again.
                if (ctx.getPackageManager().canRequestPackageInstalls()) {
                    Boolean notAwaiting = Boolean.FALSE;
                    // The flag is cleared before installing, so a later resume does not install
                    // the same file a second time.
                    awaiting.setValue(notAwaiting);
                    int ordinal = ApkInstaller.install(ctx, ((DownloadState.Success) value).file).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Ordinal 0 keeps the cleared flag, ordinal 1 writes false again, and
                            // ordinal 2 shows a toast and resets the downloader; any other value
                            // returns early and skips the update check below.
                            if (ordinal != 2) {
                                tb_2.r();
                                return;
                            }
                            String string = ctx.getString(R.string.unable_to_open_update_link);
                            string.getClass();
                            MainScreenKt.showToast(ctx, string);
                            // Cancel the pending download and go back to the idle state
                            controller.handler.removeCallbacksAndMessages(null);
                            DownloadCompleteReceiver receiver = controller.receiver;
                            if (receiver != null) {
                                // unregisterReceiver throws if the receiver is no longer
                                // registered; the error is caught and wrapped, and the reset
                                // carries on.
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
                            awaiting.setValue(notAwaiting);
                        }
                    }
                }
            }
            long l = this.prefs.prefs.getLong("update_last_check_at", 0L);
            // 900000 ms is 15 minutes. Example: a check made 10 minutes ago gives 600000, which is
            // below the limit, so no check runs; a stored 0 always triggers one.
            if (l <= 0L || System.currentTimeMillis() - l >= 900000L) {
                gg.g_2.c(LifecycleOwnerKt.getLifecycleScope(this.lifecycleOwner), null, new InvokeFalseCoroutine(this.onCheckUpdate, null), 3);
                return;
            }
        }
    }
}
