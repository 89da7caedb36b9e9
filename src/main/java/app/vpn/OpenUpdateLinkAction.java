/*
 * Click handler that starts the offered update. It passes the prompt's UpdateTarget to
 * handleUpdateDownload. If that returns false, the unable_to_open_update_link string is shown as a
 * toast. If it returns true, the update snooze is cleared and, unless the target is an Apk, the
 * pending-update holder is set to null. Both variants run exactly the same steps.
 */
package app.vpn;

import android.content.Context;
import app.prefs.AppPrefs;
import app.update.download.ApkDownloader;
import com.galsalin.aox.R;
import ff.Unit;
import vf.Function0;

public final class OpenUpdateLinkAction implements Function0 {
    public final int variant;
    public final AppUpdatePrompt $updateInfo;
    public final Context $context;
    public final AppPrefs $clientPrefs;
    public final ApkDownloader $apkDownloader;
    public final b1.u1_2 $apkDownloadState$delegate;
    public final b1.u1_2 $pendingUpdate$delegate;

    public OpenUpdateLinkAction(AppUpdatePrompt updateInfo, Context context, AppPrefs clientPrefs, ApkDownloader apkDownloader, b1.u1_2 apkDownloadState, b1.u1_2 pendingUpdate, int variant) {
        this.variant = variant;
        this.$updateInfo = updateInfo;
        this.$context = context;
        this.$clientPrefs = clientPrefs;
        this.$apkDownloader = apkDownloader;
        this.$apkDownloadState$delegate = apkDownloadState;
        this.$pendingUpdate$delegate = pendingUpdate;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        final b1.u1_2 pendingUpdate = this.$pendingUpdate$delegate;
        final b1.u1_2 apkDownloadState = this.$apkDownloadState$delegate;
        final ApkDownloader apkDownloader = this.$apkDownloader;
        final AppPrefs appPrefs = this.$clientPrefs;
        final Context context = this.$context;
        AppUpdatePrompt appUpdatePrompt = this.$updateInfo;
        switch (variant) {
            case 0: {
                boolean enabled = MainScreenKt.enabled;
                UpdateTarget update = appUpdatePrompt.update;
                // A false result changes neither the prefs nor the pending update; only the toast
                // is shown.
                if (!MainScreenKt.handleUpdateDownload(context, apkDownloader, apkDownloadState, update)) {
                    String string = context.getString(R.string.unable_to_open_update_link);
                    MainScreenKt.showToast(context, string);
                } else {
                    // The snooze is cleared for every target type; only the reset of the pending
                    // update depends on the type.
                    appPrefs.clearUpdateSnooze();
                    // For an Apk target the pending update stays set; every other target type
                    // resets it to null.
                    if (!(update instanceof UpdateTarget.Apk)) {
                        pendingUpdate.setValue(null);
                    }
                }
                return unit;
            }
            // Runs the same steps as variant 0; every variant value other than 0 comes here.
            default: {
                boolean enabled = MainScreenKt.enabled;
                UpdateTarget update = appUpdatePrompt.update;
                if (!MainScreenKt.handleUpdateDownload(context, apkDownloader, apkDownloadState, update)) {
                    String string = context.getString(R.string.unable_to_open_update_link);
                    MainScreenKt.showToast(context, string);
                } else {
                    appPrefs.clearUpdateSnooze();
                    if (!(update instanceof UpdateTarget.Apk)) {
                        pendingUpdate.setValue(null);
                    }
                }
                return unit;
            }
        }
    }
}
