/*
 * Click handler that puts off the update prompt. It stores the offered version and an expiry time
 * in the app preferences, then sets the pending-update holder to null. Both variants do exactly
 * the same thing.
 */
package app.vpn;

import app.prefs.AppPrefs;
import ff.Unit;
import vf.Function0;

public final class SnoozeUpdateAction implements Function0 {
    public final int variant;
    public final AppPrefs $clientPrefs;
    public final AppUpdatePrompt $updateInfo;
    public final b1.u1_2 $pendingUpdate$delegate;

    public SnoozeUpdateAction(AppPrefs clientPrefs, AppUpdatePrompt updateInfo, b1.u1_2 pendingUpdate, int variant) {
        this.variant = variant;
        this.$clientPrefs = clientPrefs;
        this.$updateInfo = updateInfo;
        this.$pendingUpdate$delegate = pendingUpdate;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                boolean enabled = MainScreenKt.enabled;
                // Snoozes this version for one day.
                long snoozedUntil = System.currentTimeMillis() + 86400000L;
                String latestVersion = this.$updateInfo.latestVersion;
                // The version string goes through dg.n_2.W before it is stored. Both keys go into
                // one edit, and apply saves them to disk in the background.
                this.$clientPrefs.preferences.edit().putString("update_snoozed_version", dg.n_2.W(latestVersion).toString())
                        .putLong("update_snoozed_until", snoozedUntil).apply();
                this.$pendingUpdate$delegate.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = MainScreenKt.enabled;
                long snoozedUntil = System.currentTimeMillis() + 86400000L;
                String latestVersion = this.$updateInfo.latestVersion;
                this.$clientPrefs.preferences.edit().putString("update_snoozed_version", dg.n_2.W(latestVersion).toString())
                        .putLong("update_snoozed_until", snoozedUntil).apply();
                this.$pendingUpdate$delegate.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
