package com.galsalin.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import com.galsalin.R
import app.account.BatteryOptimizationAction
import app.account.PermissionSettingsLauncher
import com.galsalin.i18n.AppLanguage
import com.galsalin.ui.localizedMessage

/**
 * The app settings page of the Aox layout: the app language, the routing mode, auto mode, developer
 * mode once it is unlocked, whether the app may run in the background (battery optimization) and
 * its auto-start settings.
 */
@Composable
fun AoxAppSettingScreen(
    selectedProtocol: String,
    developerModeEnabled: Boolean,
    autoModeEnabled: Boolean,
    appLanguage: AppLanguage,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onNodeList: () -> Unit,
    onSignOut: () -> Unit,
    onLanguageChange: (AppLanguage) -> Unit,
    onDeveloperModeChange: (Boolean) -> Unit,
    onAutoModeChange: (Boolean) -> Unit,
    onRoutingRuleChange: (String) -> Unit = {},
    vpnActive: Boolean = false,
    onNetworkSettingChanged: () -> Unit = {},
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    var showLanguageDialog by remember { mutableStateOf(false) }
    // The routing rule is the router's selectedProtocol ("Rule", "global" or "direct").
    val routingDialog = remember { mutableStateOf<Any?>(false) }
    val autoStartUnavailable = remember { mutableStateOf(false) }
    val openAutoStart = remember(context) { PermissionSettingsLauncher(context, autoStartUnavailable, 2) }
    val openAppDetails = remember(context) { PermissionSettingsLauncher(context, autoStartUnavailable, 0) }
    AoxPage(stringResource(R.string.app_setting), onBack) {
        AoxRow(stringResource(R.string.select_language) + ": " + stringResource(appLanguage.labelResId)) {
            showLanguageDialog = true
        }
        AoxRow(stringResource(R.string.routing_mode) + ": " + stringResource(aoxRoutingLabel(selectedProtocol))) { routingDialog.value = true }
        AoxSwitchRow(localizedMessage("Auto mode", "自动模式"), autoModeEnabled, onAutoModeChange)
        if (developerModeEnabled) {
            AoxSwitchRow(localizedMessage("Developer mode", "开发者模式"), true, onDeveloperModeChange)
        }
        AoxBatteryOptimizationRow()
        AoxRow(stringResource(R.string.enable_auto_start)) { openAutoStart.invoke() }
        app.vpn.AppUpdateCheckRow()
        AoxNetworkSettingsSection(vpnActive, onNetworkSettingChanged)
        OutlinedButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) { Text(localizedMessage("Sign out", "退出登录")) }
    }
    if (showLanguageDialog) {
        AlertDialog(
            onDismissRequest = { showLanguageDialog = false },
            title = selectLanguageLambda,
            text = {
                Column {
                    for (language in AppLanguage.entries) {
                        TextButton(onClick = {
                            // Closed before the change, so a recomposition in the new language does
                            // not reopen it.
                            showLanguageDialog = false
                            onLanguageChange(language)
                        }) { Text(stringResource(language.labelResId)) }
                    }
                }
            },
            confirmButton = {},
            dismissButton = { OutlinedButton(onClick = { showLanguageDialog = false }, content = cancelLambda) },
        )
    }
    if (routingDialog.value == true) {
        AlertDialog(
            onDismissRequest = { routingDialog.value = false },
            title = routingModeLambda,
            text = {
                Column {
                    // A choice closes the dialog and changes the rule only when it differs. Direct
                    // is offered only in developer mode, as the dashboard reads it (parseRoutingMode).
                    for ((rule, label) in listOf("Rule" to routingRuleLambda, "global" to routingGlobalLambda, "direct" to routingDirectLambda)) {
                        if (rule == "direct" && !developerModeEnabled) continue
                        TextButton(onClick = BatteryOptimizationAction(rule, selectedProtocol, onRoutingRuleChange, routingDialog), content = label)
                        Text(stringResource(aoxRoutingDescription(rule)), color = androidx.compose.ui.graphics.Color(0xFF6F6F6F))
                    }
                }
            },
            confirmButton = emptyRoutingDialogLambda,
        )
    }
    // No auto-start screen opened: the app's details page is offered instead.
    if (autoStartUnavailable.value) {
        AlertDialog(
            onDismissRequest = { autoStartUnavailable.value = false },
            title = autoStartSettingsUnavailableTitleLambda,
            text = autoStartSettingsUnavailableMessageLambda,
            confirmButton = { androidx.compose.material3.Button(onClick = { openAppDetails.invoke() }, content = openSettingsLambda) },
            dismissButton = { OutlinedButton(onClick = { autoStartUnavailable.value = false }, content = cancelLambda) },
        )
    }
}

private fun aoxRoutingDescription(rule: String): Int = when (rule) {
    "global" -> R.string.routing_desc_global
    "direct" -> R.string.routing_desc_direct
    else -> R.string.routing_desc_rule
}

private fun aoxRoutingLabel(rule: String): Int = when (rule) {
    "global" -> R.string.routing_global
    "direct" -> R.string.routing_direct
    else -> R.string.routing_rule
}

/**
 * The advanced network settings of the engine: url-test interval and tolerance, the two ping URLs,
 * memory limit, connections, IPv6, MTU, DNS cache, strategy and sniffing. Each change is saved at
 * once under the key the engine's config reads (numbers through the number dialog, clamped to their
 * range; the strategy to a known one); a change while the tunnel runs or starts ([vpnActive]) rebuilds the config and
 * reconnects ([onChanged]), else it applies on the next connection. A reset returns them all to their defaults.
 */
@Composable
private fun AoxNetworkSettingsSection(vpnActive: Boolean, onChanged: () -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val store = remember { app.prefs.AppPrefs(context.applicationContext) }
    val edit = { block: android.content.SharedPreferences.Editor.() -> Unit -> store.prefs.edit().apply(block).apply() }
    val save = { block: android.content.SharedPreferences.Editor.() -> Unit -> edit(block); if (vpnActive) onChanged() }
    @Composable
    fun number(label: Int, initial: Int, range: IntRange, key: String) {
        // The row shows the value; a tap edits it in the number dialog, which clamps it as it saves.
        var value by remember { mutableStateOf(initial) }
        var editing by remember { mutableStateOf(false) }
        AoxRow(stringResource(label) + ": " + value) { editing = true }
        if (editing) {
            AoxNumberDialog(stringResource(label), value, range, { editing = false }) { n ->
                value = n
                save { putInt(key, n) }
            }
        }
    }
    @Composable
    fun url(label: Int, initial: String, key: String) {
        var text by remember { mutableStateOf(initial) }
        var saved by remember { mutableStateOf(initial) }
        androidx.compose.material3.OutlinedTextField(text, { v ->
            text = v
            edit { putString(key, v.trim()) }
        }, label = { Text(stringResource(label)) }, singleLine = true, modifier = Modifier.fillMaxWidth().onFocusChanged { f ->
            // The URL is stored as typed; a running tunnel is rebuilt once the field loses focus, not on each keystroke.
            if (!f.isFocused && text != saved) {
                saved = text
                if (vpnActive) onChanged()
            }
        })
    }
    @Composable
    fun switch(label: Int, initial: Boolean, key: String) {
        var on by remember { mutableStateOf(initial) }
        AoxSwitchRow(stringResource(label), on) { v ->
            on = v
            save { putBoolean(key, v) }
        }
    }
    // A reset drops the eleven keys at once; the rows are built again (new key) and read the defaults.
    var generation by remember { mutableStateOf(0) }
    var confirmReset by remember { mutableStateOf(false) }
    androidx.compose.runtime.key(generation) {
        Text(stringResource(R.string.ralsavo_section_network_test), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        number(R.string.urltest_interval, store.urltestIntervalSeconds, 30..1800, "urltest_interval_seconds")
        number(R.string.urltest_tolerance, store.urltestToleranceMs, 100..500, "urltest_tolerance_ms")
        url(R.string.ralsavo_ping_url_oversea, store.pingUrlOversea, "ralsavo_ping_url_oversea")
        url(R.string.ralsavo_ping_url_cn, store.pingUrlCn, "ralsavo_ping_url_cn")
        Text(stringResource(R.string.ralsavo_section_system), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        val ignoreMemoryLimit = remember { mutableStateOf(store.prefs.getBoolean("ignore_memory_limit", false)) }
        // The running tunnel keeps its old limit: the first commit's handler asks the user to reconnect.
        AoxSwitchRow(stringResource(R.string.ignore_memory_limit), ignoreMemoryLimit.value) { v ->
            com.galsalin.ignoreMemoryLimitChanged(com.galsalin.prefs.AppPrefs(context), vpnActive, false, context, ignoreMemoryLimit, v)
        }
        switch(R.string.interrupt_exist_connections, store.interruptExistConnections, "interrupt_exist_connections")
        Text(stringResource(R.string.ralsavo_section_tun), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        switch(R.string.tun_ipv6, store.tunIpv6, "tun_ipv6")
        number(R.string.ralsavo_tun_mtu, store.tunMtu, 600..9000, "ralsavo_tun_mtu")
        Text(stringResource(R.string.ralsavo_section_dns), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        number(R.string.ralsavo_dns_cache_capacity, store.dnsCacheCapacity, 0..4096, "ralsavo_dns_cache_capacity")
        var strategy by remember { mutableStateOf(store.strategy) }
        Text(stringResource(R.string.ralsavo_strategy))
        for ((value, label) in listOf(
            "prefer_ipv4" to R.string.ralsavo_strategy_prefer_ipv4, "prefer_ipv6" to R.string.ralsavo_strategy_prefer_ipv6,
            "ipv4_only" to R.string.ralsavo_strategy_ipv4_only, "ipv6_only" to R.string.ralsavo_strategy_ipv6_only,
        )) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.RadioButton(strategy == value, {
                    strategy = value
                    save { putString("ralsavo_strategy", value) }
                })
                Text(stringResource(label))
            }
        }
        Text(stringResource(R.string.ralsavo_section_routing), style = androidx.compose.material3.MaterialTheme.typography.titleSmall)
        switch(R.string.ralsavo_sniff_override_destination, store.sniffOverrideDestination, "ralsavo_sniff_override_destination")
    }
    AoxRow(stringResource(R.string.reset_advanced_settings_to_defaults)) { confirmReset = true }
    if (confirmReset) {
        AlertDialog(
            onDismissRequest = { confirmReset = false },
            text = { Text(stringResource(R.string.reset_advanced_settings_confirm)) },
            confirmButton = {
                androidx.compose.material3.Button(onClick = {
                    edit {
                        for (key in AOX_ADVANCED_SETTING_KEYS) remove(key)
                    }
                    confirmReset = false
                    generation++
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { OutlinedButton(onClick = { confirmReset = false }, content = cancelLambda) },
        )
    }
}

/** The advanced settings a reset returns to their defaults. */
private val AOX_ADVANCED_SETTING_KEYS = listOf(
    "ignore_memory_limit", "urltest_interval_seconds", "urltest_tolerance_ms", "interrupt_exist_connections", "ralsavo_strategy",
    "tun_ipv6", "ralsavo_dns_cache_capacity", "ralsavo_tun_mtu", "ralsavo_sniff_override_destination", "ralsavo_ping_url_oversea",
    "ralsavo_ping_url_cn",
)
