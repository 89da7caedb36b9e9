/*
 * Saves one URL-test setting chosen by index: 0 is the interval in seconds, 1 the tolerance in
 * milliseconds, and any other value the interrupt-existing-connections flag. Each branch writes
 * the raw value to the shared state and stores it in preferences. While the VPN is running or
 * starting, it also rebuilds the config for tag and passes it, together with the tag, to
 * onChanged.
 */
package app.vpn;

import androidx.compose.runtime.MutableState;

import app.prefs.AppPrefs;
import com.galsalin.ui.NodeMetadataViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class UrlTestSettingSaver implements Function1 {
    public final int index;
    public final AppPrefs prefs;
    public final boolean isVpnRunning;
    public final boolean isVpnStarting;
    public final NodeMetadataViewModel model;
    public final String tag;
    public final MutableState state;
    public final Function2 onChanged;

    public UrlTestSettingSaver(AppPrefs prefs, boolean isVpnRunning, boolean isVpnStarting, NodeMetadataViewModel model, String tag, MutableState state, Function2 onChanged, int index) {
        this.index = index;
        this.prefs = prefs;
        this.isVpnRunning = isVpnRunning;
        this.isVpnStarting = isVpnStarting;
        this.model = model;
        this.tag = tag;
        this.state = state;
        this.onChanged = onChanged;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int s = this.index;
        Unit a = Unit.INSTANCE;
        Function2 z = this.onChanged;
        MutableState y = this.state;
        String x = this.tag;
        NodeMetadataViewModel w = this.model;
        boolean v = this.isVpnStarting;
        boolean u = this.isVpnRunning;
        AppPrefs t = this.prefs;
        // The argument's type follows the index: an Integer for 0 and 1 and a Boolean otherwise; a
        // mismatch throws ClassCastException at the cast.
        switch (s) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                boolean enabled = MainScreenKt.enabled;
                y.setValue(Integer.valueOf(intValue));
                // The state keeps the unclamped value, while the stored one is clamped to
                // 30..1800. Example: 10 is stored as 30, 3600 as 1800, and 300 unchanged.
                t.prefs.edit().putInt("urltest_interval_seconds", RangesKt.coerceIn(intValue, 30, 1800)).apply();
                if (u || v) {
                    String string = w.buildConfig(x, false);
                    // When buildConfig returns null, onChanged is not called.
                    if (string != null) {
                        z.invoke(string, x);
                    }
                }
                return a;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                boolean enabled2 = MainScreenKt.enabled;
                y.setValue(Integer.valueOf(intValue2));
                // The tolerance is clamped to 100..500, so 50 is stored as 100 and 800 as 500.
                t.prefs.edit().putInt("urltest_tolerance_ms", RangesKt.coerceIn(intValue2, 100, 500)).apply();
                if (u || v) {
                    String string2 = w.buildConfig(x, false);
                    if (string2 != null) {
                        z.invoke(string2, x);
                    }
                }
                return a;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean enabled3 = MainScreenKt.enabled;
                y.setValue(Boolean.valueOf(booleanValue));
                // The flag is stored as given, with no range to apply.
                t.prefs.edit().putBoolean("interrupt_exist_connections", booleanValue).apply();
                if (u || v) {
                    String string3 = w.buildConfig(x, false);
                    if (string3 != null) {
                        z.invoke(string3, x);
                    }
                }
                return a;
        }
    }
}
