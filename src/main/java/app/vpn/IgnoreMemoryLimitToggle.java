/*
 * Handles a change of the "ignore memory limit" switch. The new Boolean goes into the shared
 * Compose state so the switch reflects it at once, and it is stored under ignore_memory_limit in
 * the app's preferences. While the VPN is running or starting, a toast then asks the user to
 * reconnect.
 */
package app.vpn;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.galsalin.aox.R;

import app.prefs.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreMemoryLimitToggle implements Function1 {
    public final int mode;
    public final AppPrefs prefs;
    public final boolean isVpnRunning;
    public final boolean isVpnStarting;
    public final Context context;
    public final MutableState ignoreMemoryLimit;

    public IgnoreMemoryLimitToggle(AppPrefs prefs, boolean isVpnRunning, boolean isVpnStarting, Context context, MutableState ignoreMemoryLimit, int mode) {
        this.mode = mode;
        this.prefs = prefs;
        this.isVpnRunning = isVpnRunning;
        this.isVpnStarting = isVpnStarting;
        this.context = context;
        this.ignoreMemoryLimit = ignoreMemoryLimit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int s = this.mode;
        Unit a = Unit.INSTANCE;
        MutableState x = this.ignoreMemoryLimit;
        Context w = this.context;
        boolean v = this.isVpnStarting;
        boolean u = this.isVpnRunning;
        AppPrefs t = this.prefs;
        Boolean b = (Boolean) obj;
        // The default branch and case 0 take the same steps, so every mode value behaves alike.
        switch (s) {
            default: {
                boolean booleanValue = b.booleanValue();
                boolean enabled = MainScreenKt.enabled;
                // The state is set first, so the switch moves during this same call; the argument
                // must be a Boolean or the cast above fails.
                x.setValue(b);
                t.prefs.edit().putBoolean("ignore_memory_limit", booleanValue).apply();
                // The reconnect message appears only if isVpnRunning or isVpnStarting was true at
                // construction; with both false, the change is saved without a message.
                if (u || v) {
                    String string = w.getString(R.string.reconnect_vpn_memory_limit);
                    // getClass() throws NullPointerException if getString returned null, before
                    // showToast receives the text.
                    string.getClass();
                    MainScreenKt.showToast(w, string);
                }
                return a;
            }
            case 0: {
                boolean booleanValue = b.booleanValue();
                boolean enabled = MainScreenKt.enabled;
                x.setValue(b);
                t.prefs.edit().putBoolean("ignore_memory_limit", booleanValue).apply();
                if (u || v) {
                    String string = w.getString(R.string.reconnect_vpn_memory_limit);
                    string.getClass();
                    MainScreenKt.showToast(w, string);
                }
                return a;
            }
        }
    }
}
