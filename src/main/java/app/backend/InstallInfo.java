/*
 * Static helpers for install-time identity. getAffiliateChannel works out a channel number once
 * and caches it in preferences. getInstallId reads the device UUID from AppPrefs.
 * getInstallerPackageName asks PackageManager through the API that suits the running SDK level.
 */
package app.backend;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.text.StringsKt;

import app.prefs.AppPrefs;

import java.util.Objects;

public abstract class InstallInfo {

    public static int getAffiliateChannel(Context context) {
        Context appCtx = context.getApplicationContext();
        AppPrefs store = new AppPrefs(Objects.requireNonNull(appCtx));
        SharedPreferences prefs = store.prefs;
        // -1 marks "not cached yet". Once any value is stored, including the 0 fallback, later
        // calls return it without recomputing.
        int stored = prefs.getInt("affiliate_channel_number", -1);
        if (stored != -1) return stored;
        Integer parsed;
        try {
            String raw = jc.b_2.f(appCtx);
            // Parsed as base-10 after trimming: " 12 " gives 12, while "abc" or "" gives null.
            parsed = raw != null ? StringsKt.toIntOrNull(StringsKt.trim((CharSequence) raw).toString(), 10) : null;
            // Negative channel numbers count as missing.
            if (parsed != null && parsed < 0) parsed = null;
        } catch (Throwable t) {
            // Any Throwable from reading or parsing counts as a missing channel.
            parsed = null;
        }
        int channel = parsed != null ? parsed : 0;
        // The fallback 0 is persisted as well, so an early failure is cached for good. apply
        // writes asynchronously, but the value is returned at once.
        prefs.edit().putInt("affiliate_channel_number", channel).apply();
        return channel;
    }

    public static String getInstallId(Context context) {
        return new AppPrefs(Objects.requireNonNull(context.getApplicationContext())).getDeviceUuid();
    }

    public static String getInstallerPackageName(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // From API 30 the code uses getInstallSourceInfo; older devices use
            // getInstallerPackageName. Either may return null, which becomes "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                String result = pm.getInstallSourceInfo(packageName).getInstallingPackageName();
                if (result == null) result = "";
                return result;
            }
            String result = pm.getInstallerPackageName(packageName);
            if (result == null) result = "";
            return result;
        } catch (Throwable t) {
            return "";
        }
    }
}
