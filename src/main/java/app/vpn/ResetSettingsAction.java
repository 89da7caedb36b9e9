/*
 * Resets the settings screen to defaults. It deletes eleven preference keys in one editor
 * transaction, then reads each setting back through AppPrefs so every state holder shows the value
 * now in effect. The holders are written in a fixed order after the removal, and onApplied runs
 * only once all of them are updated.
 */
package app.vpn;

import app.prefs.AppPrefs;

public final class ResetSettingsAction implements vf.a_2 {
    public final AppPrefs prefsHolder;
    /**
     * Callback run last, after prefs and every state holder agree.
     */
    public final vf.a_2 onApplied;
    public final b1.u1_2 ignoreMemoryLimitState;
    public final b1.u1_2 dnsCacheCapacityState;
    public final b1.u1_2 tunMtuState;
    public final b1.u1_2 sniffOverrideState;
    public final b1.u1_2 pingUrlOverseaState;
    public final b1.u1_2 tunIpv6State;
    public final b1.u1_2 urltestIntervalState;
    public final b1.u1_2 urltestToleranceState;
    public final b1.u1_2 interruptConnectionsState;
    public final b1.u1_2 strategyState;
    public final b1.u1_2 pingUrlCnState;

    public ResetSettingsAction(AppPrefs prefsHolder, vf.a_2 onApplied, b1.u1_2 ignoreMemoryLimitState, b1.u1_2 dnsCacheCapacityState, b1.u1_2 tunMtuState, b1.u1_2 sniffOverrideState, b1.u1_2 pingUrlOverseaState, b1.u1_2 tunIpv6State, b1.u1_2 urltestIntervalState, b1.u1_2 urltestToleranceState, b1.u1_2 interruptConnectionsState, b1.u1_2 strategyState, b1.u1_2 pingUrlCnState) {
        this.prefsHolder = prefsHolder;
        this.onApplied = onApplied;
        this.ignoreMemoryLimitState = ignoreMemoryLimitState;
        this.dnsCacheCapacityState = dnsCacheCapacityState;
        this.tunMtuState = tunMtuState;
        this.sniffOverrideState = sniffOverrideState;
        this.pingUrlOverseaState = pingUrlOverseaState;
        this.tunIpv6State = tunIpv6State;
        this.urltestIntervalState = urltestIntervalState;
        this.urltestToleranceState = urltestToleranceState;
        this.interruptConnectionsState = interruptConnectionsState;
        this.strategyState = strategyState;
        this.pingUrlCnState = pingUrlCnState;
    }

    @Override
    public final Object invoke() {
        boolean z = MainScreenKt.enabled;
        AppPrefs prefsHolder = this.prefsHolder;
        // All eleven removals share one editor and one apply(), which updates the in-memory
        // preferences at once and writes to disk in the background, so the reads below already see
        // the keys as absent.
        prefsHolder.prefs.edit().remove("ignore_memory_limit").remove("urltest_interval_seconds").remove("urltest_tolerance_ms").remove("interrupt_exist_connections").remove("ralsavo_strategy").remove("tun_ipv6").remove("ralsavo_dns_cache_capacity").remove("ralsavo_tun_mtu").remove("ralsavo_sniff_override_destination").remove("ralsavo_ping_url_oversea").remove("ralsavo_ping_url_cn").apply();
        // With its key gone, getBoolean falls back to the false given here, so this holder ends as
        // false after a reset.
        this.ignoreMemoryLimitState.setValue(prefsHolder.prefs.getBoolean("ignore_memory_limit", false));
        // The remaining holders take whatever each AppPrefs getter returns for a missing key, so
        // their defaults live in those getters, not in this class.
        Integer dnsCacheCapacity = prefsHolder.getDnsCacheCapacity();
        this.dnsCacheCapacityState.setValue(dnsCacheCapacity);
        Integer tunMtu = prefsHolder.getTunMtu();
        this.tunMtuState.setValue(tunMtu);
        Boolean sniffOverride = prefsHolder.getSniffOverrideDestination();
        this.sniffOverrideState.setValue(sniffOverride);
        String pingUrlOversea = prefsHolder.getPingUrlOversea();
        this.pingUrlOverseaState.setValue(pingUrlOversea);
        Boolean tunIpv6 = prefsHolder.getTunIpv6();
        this.tunIpv6State.setValue(tunIpv6);
        Integer urltestInterval = prefsHolder.getUrltestIntervalSeconds();
        this.urltestIntervalState.setValue(urltestInterval);
        Integer urltestTolerance = prefsHolder.getUrltestToleranceMs();
        this.urltestToleranceState.setValue(urltestTolerance);
        Boolean interruptConnections = prefsHolder.getInterruptExistConnections();
        this.interruptConnectionsState.setValue(interruptConnections);
        String strategy = prefsHolder.getStrategy();
        this.strategyState.setValue(strategy);
        String pingUrlCn = prefsHolder.getPingUrlCn();
        this.pingUrlCnState.setValue(pingUrlCn);
        // Runs after all eleven holders are set, so the callback sees the reset values.
        this.onApplied.invoke();
        return ff.i0_2.a;
    }
}
