/*
 * Saves one setting chosen by caseIndex. The incoming value is cast to that case's type, pushed
 * unchanged into state, and written to its preference key with apply(), after which onSaved is
 * invoked. Integer settings pass through ag.g_2.c with fixed bounds and string settings through
 * dg.n_2.W before storage, so the stored value can differ from what state shows. Indexes 0 to 8
 * have their own case; any other index saves tun_ipv6.
 */
package app.vpn;

import app.prefs.AppPrefs;
import java.util.Locale;

public final class SettingWriter implements vf.l_2 {
    /**
     * Fixed per instance; it decides both the expected value type and the preference key.
     */
    public final int caseIndex;
    public final AppPrefs prefsHolder;
    public final vf.a_2 onSaved;
    public final b1.u1_2 state;

    public SettingWriter(AppPrefs prefsHolder, vf.a_2 onSaved, b1.u1_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.prefsHolder = prefsHolder;
        this.onSaved = onSaved;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 state = this.state;
        vf.a_2 onSaved = this.onSaved;
        AppPrefs prefsHolder = this.prefsHolder;
        switch (caseIndex) {
            case 0:
                {
                    // Unboxing a null Integer throws NullPointerException, and a value of another
                    // type fails the cast with ClassCastException; both happen before anything is
                    // saved.
                    Integer integer = (Integer) value;
                    int intValue = integer;
                    boolean z = MainScreenKt.enabled;
                    // State gets the raw value while prefs get the bounded form. For example, 5000
                    // is shown as 5000 but written as whatever ag.g_2.c returns for 5000 with 0
                    // and 4096.
                    state.setValue(integer);
                    prefsHolder.prefs.edit().putInt("ralsavo_dns_cache_capacity", ag.g_2.c(intValue, 0, 4096)).apply();
                    onSaved.invoke();
                    return unit;
                }
            case 1:
                {
                    Integer integer = (Integer) value;
                    int intValue = integer;
                    boolean z = MainScreenKt.enabled;
                    state.setValue(integer);
                    // Same pattern with bounds 600 and 9000: the MTU is saved through those bounds
                    // while state keeps the raw number.
                    prefsHolder.prefs.edit().putInt("ralsavo_tun_mtu", ag.g_2.c(intValue, 600, 9000)).apply();
                    onSaved.invoke();
                    return unit;
                }
            case 2:
                {
                    Boolean flag = (Boolean) value;
                    boolean booleanValue = flag;
                    boolean z = MainScreenKt.enabled;
                    state.setValue(flag);
                    prefsHolder.prefs.edit().putBoolean("ralsavo_sniff_override_destination", booleanValue).apply();
                    onSaved.invoke();
                    return unit;
                }
            case 3:
                {
                    String text = (String) value;
                    boolean z = MainScreenKt.enabled;
                    // Throws NullPointerException on null text before state or prefs change.
                    text.getClass();
                    state.setValue(text);
                    prefsHolder.getClass();
                    // Preferences store the string returned by dg.n_2.W, not the raw text kept in
                    // state.
                    prefsHolder.prefs.edit().putString("ralsavo_ping_url_oversea", dg.n_2.W(text).toString()).apply();
                    onSaved.invoke();
                    return unit;
                }
            case 4:
                {
                    String text = (String) value;
                    boolean z = MainScreenKt.enabled;
                    text.getClass();
                    state.setValue(text);
                    prefsHolder.getClass();
                    prefsHolder.prefs.edit().putString("ralsavo_ping_url_cn", dg.n_2.W(text).toString()).apply();
                    onSaved.invoke();
                    return unit;
                }
            case 5:
                {
                    Integer integer = (Integer) value;
                    int intValue = integer;
                    boolean z = MainScreenKt.enabled;
                    state.setValue(integer);
                    // Interval seconds use bounds 30 and 1800; the tolerance case below uses 100
                    // and 500.
                    prefsHolder.prefs.edit().putInt("urltest_interval_seconds", ag.g_2.c(intValue, 30, 1800)).apply();
                    onSaved.invoke();
                    return unit;
                }
            case 6:
                {
                    Integer integer = (Integer) value;
                    int intValue = integer;
                    boolean z = MainScreenKt.enabled;
                    state.setValue(integer);
                    prefsHolder.prefs.edit().putInt("urltest_tolerance_ms", ag.g_2.c(intValue, 100, 500)).apply();
                    onSaved.invoke();
                    return unit;
                }
            case 7:
                {
                    Boolean flag = (Boolean) value;
                    boolean booleanValue = flag;
                    boolean z = MainScreenKt.enabled;
                    state.setValue(flag);
                    prefsHolder.prefs.edit().putBoolean("interrupt_exist_connections", booleanValue).apply();
                    onSaved.invoke();
                    return unit;
                }
            case 8:
                {
                    String text = (String) value;
                    boolean z = MainScreenKt.enabled;
                    text.getClass();
                    state.setValue(text);
                    prefsHolder.getClass();
                    String trimmed = dg.n_2.W(text).toString();
                    Locale locale = Locale.ROOT;
                    locale.getClass();
                    // Locale.ROOT makes the lowercasing independent of the device language, so the
                    // match against AppPrefs.strategies does not change with the locale.
                    String lower = trimmed.toLowerCase(locale);
                    lower.getClass();
                    // Text whose lowered form is not in AppPrefs.strategies is saved as
                    // prefer_ipv4, while state still shows the text as typed.
                    if (!AppPrefs.strategies.contains(lower)) {
                        lower = null;
                    }
                    String strategy = lower == null ? "prefer_ipv4" : lower;
                    prefsHolder.prefs.edit().putString("ralsavo_strategy", strategy).apply();
                    onSaved.invoke();
                    return unit;
                }
            // Any caseIndex outside 0 to 8, negative included, lands here and saves tun_ipv6.
            default:
                {
                    Boolean flag = (Boolean) value;
                    boolean booleanValue = flag;
                    boolean z = MainScreenKt.enabled;
                    state.setValue(flag);
                    prefsHolder.prefs.edit().putBoolean("tun_ipv6", booleanValue).apply();
                    onSaved.invoke();
                    return unit;
                }
        }
    }
}
