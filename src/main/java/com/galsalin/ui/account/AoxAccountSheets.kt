/*
 * Builds the account settings page and the dialog sheets it opens. The page sets which
 * AoxAccountSheet is open, and AoxAccountSheetDialog routes it to the verify-email, password,
 * devices or purchase-history sheet. The dialog builds one GrpcFailoverExecutor and reads the
 * stored session. Each sheet sends its calls through executor.withFailover and turns failures into
 * text with GrpcErrorMessageMapper. Closing the account goes through a confirmation dialog before
 * onCloseAccount. Removing a device runs an unbind and then a reload, while busy flags that the
 * list's buttons read are held.
 */
package com.galsalin.ui.account

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.galsalin.R
import com.galsalin.ui.localizedMessage
import android.widget.Toast as AndroidToast
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.brisanix.UserDeviceSnapshot
import com.galsalin.brisanix.util.GrpcErrorMessageMapper
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.GrpcFailoverExecutor
import com.galsalin.ui.getAppConfig
import com.galsalin.ui.isValidEmail
import com.galsalin.ui.pricing.fetchOrders
import kotlinx.coroutines.launch

/**
 * The account settings page: the ID, the e-mail and its verification, the password, the bound
 * devices and closing the account.
 */
@Composable
fun AoxAccountSettingScreen(
    userId: String?,
    email: String?,
    emailVerified: Boolean,
    onRefreshProfile: () -> Unit,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onNodeList: () -> Unit,
    onSignOut: () -> Unit,
    onCloseAccount: () -> Unit,
) {
    val context = LocalContext.current
    // Null means no sheet; any other value shows AoxAccountSheetDialog at the end of this
    // function.
    var sheet by remember { mutableStateOf<AoxAccountSheet?>(null) }
    var confirmClose by remember { mutableStateOf(false) }
    AoxPage(stringResource(R.string.account_setting), onBack) {
        if (userId != null) {
            // Tapping copies the ID; unlike on the account page, it is not a secret-tap step.
            AoxRow(stringResource(R.string.id_value, userId)) { aoxCopyToClipboard(context, userId) }
        }
        // A blank address counts as none, and the row then invites securing the account; either
        // way it opens the verify-email sheet.
        val shownEmail = email?.takeIf { it.isNotBlank() }
        AoxRow(if (shownEmail != null) stringResource(R.string.email_value, shownEmail) else stringResource(R.string.secure_your_account)) {
            sheet = AoxAccountSheet.VerifyEmail
        }
        // The extra verify link needs an address that is not yet verified.
        if (shownEmail != null && !emailVerified) {
            Text(stringResource(R.string.verify_email), color = Color(0xFFB28738), modifier = Modifier.clickable { sheet = AoxAccountSheet.VerifyEmail })
        }
        AoxRow(stringResource(R.string.reset_password)) { sheet = AoxAccountSheet.ResetPassword }
        AoxRow(stringResource(R.string.devices)) { sheet = AoxAccountSheet.Devices }
        AoxRow(stringResource(R.string.purchase_history)) { sheet = AoxAccountSheet.PurchaseHistory }
        AoxRow(localizedMessage("Close account", "注销账号")) { confirmClose = true }
        OutlinedButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) { Text(localizedMessage("Sign out", "退出登录")) }
    }
    if (confirmClose) {
        // Confirm clears the flag before onCloseAccount, so the dialog is gone whatever that
        // callback does.
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { confirmClose = false },
            title = { Text(localizedMessage("Close account?", "注销账号？")) },
            confirmButton = {
                Button(onClick = {
                    confirmClose = false
                    onCloseAccount()
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { OutlinedButton(onClick = { confirmClose = false }) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // The sheet gets an empty string for a null address, which pre-fills its e-mail field; its
    // close sets sheet back to null.
    sheet?.let { current ->
        AoxAccountSheetDialog(current, email.orEmpty(), onRefreshProfile) { sheet = null }
    }
}

/**
 * The account page's sheets. Each talks to the backend through its own fail-over executor over
 * the saved session; without a session the sheet only asks to sign in.
 */
@Composable
internal fun AoxAccountSheetDialog(
    sheet: AoxAccountSheet,
    email: String,
    onRefreshProfile: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val prefs = remember { AppPrefs(context.applicationContext) }
    // Remembered without keys, so one executor serves every call of the sheet for as long as the
    // dialog stays composed.
    val executor = remember { GrpcFailoverExecutor(GrpcGatewayFactory(context.applicationContext), GrpcHostManager(prefs)) }
    // Read on each recomposition and not observed, so a sign-out while the dialog is open shows
    // only after something else recomposes it.
    val session = prefs.getSession()
    // confirmButton is empty, so Close is the only button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = { OutlinedButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
        text = {
            if (session == null) {
                Text(stringResource(R.string.please_sign_in_to_continue))
            } else {
                // Exhaustive over the four sheets; each gets the executor and the session read
                // above.
                when (sheet) {
                    AoxAccountSheet.VerifyEmail -> AoxVerifyEmailSheet(executor, session, email, onRefreshProfile, onDismiss)
                    AoxAccountSheet.ResetPassword -> AoxResetPasswordSheet(executor, session, onDismiss)
                    AoxAccountSheet.Devices -> AoxDevicesSheet(executor, session, prefs)
                    AoxAccountSheet.PurchaseHistory -> AoxPurchaseHistorySheet(executor, session)
                }
            }
        },
    )
}

@Composable
private fun AoxVerifyEmailSheet(
    executor: GrpcFailoverExecutor,
    session: AppPrefs.Session,
    email: String,
    onRefreshProfile: () -> Unit,
    onDone: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered without a key, so the field keeps the user's edits even if email changes while
    // the sheet is open.
    var value by remember { mutableStateOf(email) }
    var sending by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.verify_email))
        OutlinedTextField(
            value = value,
            onValueChange = { value = it },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        )
        error?.let { Text(it, color = Color(0xFFC62828)) }
        Button(
            enabled = !sending,
            onClick = {
                val trimmed = value.trim()
                error = when {
                    // The checks run in order: "   " trims to blank and gets the enter-your-email
                    // message, while "abc" is non-blank and reaches the format check.
                    trimmed.isBlank() -> context.getString(R.string.please_enter_your_email)
                    !isValidEmail(trimmed) -> context.getString(R.string.please_enter_valid_email)
                    else -> null
                }
                if (error != null) return@Button
                sending = true
                scope.launch {
                    // Any exception thrown by the call lands in result instead of escaping the
                    // coroutine.
                    val result = runCatching {
                        executor.withFailover(session) { g -> aoxCreateVerifyLink(g, session, trimmed) }
                    }
                    // Cleared before either branch, so the button is enabled again after both
                    // success and failure.
                    sending = false
                    result.onSuccess {
                        AndroidToast.makeText(context, context.getString(R.string.verification_email_sent), AndroidToast.LENGTH_SHORT).show()
                        // The profile is refreshed so the page's verified state can update, and
                        // then the sheet closes.
                        onRefreshProfile()
                        onDone()
                    }.onFailure { e ->
                        error = GrpcErrorMessageMapper.toUserMessage(e, context.getString(R.string.failed_to_send_verification_email))
                    }
                }
            },
        ) { Text(stringResource(R.string.auth_send)) }
    }
}

@Composable
private fun AoxResetPasswordSheet(
    executor: GrpcFailoverExecutor,
    session: AppPrefs.Session,
    onDone: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // All three fields start empty each time the sheet opens.
    var oldPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.reset_password))
        OutlinedTextField(
            value = oldPassword,
            onValueChange = { oldPassword = it },
            label = { Text(stringResource(R.string.old_password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
        )
        OutlinedTextField(
            value = newPassword,
            onValueChange = { newPassword = it },
            label = { Text(stringResource(R.string.new_password)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
        )
        OutlinedTextField(confirmPassword, { confirmPassword = it }, label = { Text(stringResource(R.string.auth_placeholder_confirm_password)) }, singleLine = true, visualTransformation = PasswordVisualTransformation())
        error?.let { Text(it, color = Color(0xFFC62828)) }
        Button(
            enabled = !saving,
            onClick = {
                // The new password follows the same rule as at sign-up; nothing is sent otherwise.
                if (!com.galsalin.ui.isValidPassword(newPassword)) {
                    error = com.galsalin.ui.passwordRuleMessage()
                    return@Button
                }
                if (newPassword != confirmPassword) {
                    error = localizedMessage("Passwords do not match", "密码不匹配")
                    return@Button
                }
                // The session stored now; without one nothing is sent.
                val session = AppPrefs(context.applicationContext).getSession() ?: run {
                    error = localizedMessage("Please sign in first", "请先登录")
                    return@Button
                }
                saving = true
                scope.launch {
                    // A blank old password is sent as none.
                    val old = oldPassword.takeIf { it.isNotBlank() }
                    val result = runCatching {
                        // old may be null here; newPassword is sent as typed, including any
                        // surrounding spaces.
                        executor.withFailover(session) { g -> g.userClient.updatePassword(session.token, old, newPassword) }
                    }
                    // Re-enabling the button before the branches lets the user retry after a
                    // failure.
                    saving = false
                    result.onSuccess {
                        AndroidToast.makeText(context, context.getString(R.string.password_changed), AndroidToast.LENGTH_SHORT).show()
                        onDone()
                    }.onFailure { e ->
                        error = GrpcErrorMessageMapper.toUserMessage(e, localizedMessage("Failed to update password", "更新密码失败"))
                    }
                }
            },
        ) { Text(if (saving) localizedMessage("Saving...", "保存中...") else stringResource(R.string.save_password)) }
    }
}

@Composable
private fun AoxDevicesSheet(
    executor: GrpcFailoverExecutor,
    session: AppPrefs.Session,
    prefs: AppPrefs,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The list starts empty and devicesLoading starts true, so the spinner with the loading text
    // shows until the first fetch ends.
    val devices = remember { mutableStateOf<List<UserDeviceSnapshot>>(emptyList()) }
    val devicesLoading = remember { mutableStateOf(true) }
    // The id of the device being removed; while it is non-null, every Remove button is disabled.
    val unbindingDeviceId = remember { mutableStateOf<String?>(null) }
    // The limit comes from the app config; 0 (not known) shows no hint.
    val deviceLimit = remember { mutableStateOf(0) }
    // Keyed on session, so this runs once per session value. The config call runs first, and a
    // failure there is ignored and leaves the limit at 0; the device list follows.
    LaunchedEffect(session) {
        // getAppConfig gets fixed literal arguments here, not the running app's own name and
        // version.
        runCatching { executor.withFailover(session) { g -> g.getAppConfig("PrideTra", "10.3.8").maxOnlineDevices } }
            .onSuccess { deviceLimit.value = it }
        // On failure the list stays as it was, and only a toast tells the user.
        runCatching { executor.withFailover(session) { g -> g.getUserDevices(session.token) } }
            .onSuccess { devices.value = it }
            .onFailure { e ->
                AndroidToast.makeText(
                    context,
                    GrpcErrorMessageMapper.toUserMessage(e, context.getString(R.string.failed_to_refresh_devices)),
                    AndroidToast.LENGTH_SHORT,
                ).show()
            }
        // Cleared after both calls, whatever their outcome.
        devicesLoading.value = false
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.devices))
        if (deviceLimit.value > 0) Text(stringResource(R.string.devices_limit_hint, deviceLimit.value), color = Color(0xFF6F6F6F))
        if (devicesLoading.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.padding(end = 8.dp))
                // An empty list means a first load; a non-empty one means the reload after a
                // removal, with the old rows still drawn below.
                Text(stringResource(if (devices.value.isEmpty()) R.string.loading_devices else R.string.refreshing_devices))
            }
        } else if (devices.value.isEmpty()) {
            // Shown only when loading has ended with nothing returned.
            Text(stringResource(R.string.no_devices_found))
        }
        for (device in devices.value) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    // A blank device name falls back to the unknown-device text.
                    Text(device.name.ifBlank { context.getString(R.string.unknown_device) })
                    // Blank parts are left out, so osName "Android", version "14", a blank
                    // manufacturer and model "X1" give "Android 14 X1".
                    Text(
                        listOf(device.osName, device.osVersion, device.manufacturer, device.model).filter { it.isNotBlank() }.joinToString(" "),
                        color = Color(0xFF6F6F6F),
                    )
                }
                // Disabled while any removal runs, so only one unbind is in flight at a time.
                OutlinedButton(
                    enabled = unbindingDeviceId.value == null,
                    onClick = {
                        scope.launch {
                            // Launched in the sheet's scope, so leaving the sheet cancels the
                            // removal.
                            aoxUnbindAndReloadDevices(
                                device.id,
                                context,
                                unbindingDeviceId,
                                devicesLoading,
                                executor,
                                session,
                                devices,
                            )
                        }
                    },
                ) { Text(localizedMessage("Remove", "移除")) }
            }
        }
    }
}

/** The account's orders, newest first: amount, state and pay method, and when each was made. */
@Composable
private fun AoxPurchaseHistorySheet(executor: GrpcFailoverExecutor, session: AppPrefs.Session) {
    // Null means still loading; after the fetch the list is set even when it is empty.
    val orders = remember { mutableStateOf<List<com.galsalin.domain.model.Order>?>(null) }
    LaunchedEffect(session) {
        // A failed fetch becomes an empty list, so it looks the same as an account with no orders.
        orders.value = runCatching {
            // Orders come through fetchOrders on the stub's channel and are then sorted with the
            // newest createTime first.
            executor.withFailover(session) { g -> app.brisanix.ApiServiceStub.of(g).channel.fetchOrders(session.token) }
        }.getOrDefault(emptyList()).sortedByDescending { it.createTime }
    }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.purchase_history))
        val list = orders.value
        when {
            list == null -> CircularProgressIndicator()
            list.isEmpty() -> Text(localizedMessage("No purchase history", "暂无购买记录"), color = Color(0xFF8C8C94))
            else -> for (order in list) {
                Column {
                    // listOfNotNull drops the price part for an order without a price. A priced
                    // order reads "amount currency  state  method", and an unpriced one starts at
                    // the state; the parts are separated by two spaces.
                    Text(listOfNotNull(order.price?.let { "${it.amount} ${it.currency}" }, order.state.name, order.payMethod.name).joinToString("  "))
                    // createTime is passed to aoxFormatDate, which reads it as seconds.
                    Text(aoxFormatDate(order.createTime), color = Color(0xFF6F6F6F))
                }
            }
        }
    }
}

/** The language the verify link is written in: Chinese for a Chinese app language, else English. */
private fun aoxResolveVerifyLinkLanguage(): String =
    if (java.util.Locale.getDefault().language.equals("zh", ignoreCase = true)) "zhs" else "en"

/**
 * The caller passes an already trimmed email; the link language is resolved here.
 */
private suspend fun aoxCreateVerifyLink(
    gateway: com.galsalin.brisanix.BrisaNixMvpGateway,
    session: com.galsalin.prefs.AppPrefs.Session,
    trimmedEmail: String,
) {
    // The link language is "zhs" when the default locale's language is zh in any case, else "en".
    // AppLocaleManager.applyLanguage sets that default locale, so the app's language choice
    // decides it.
    gateway.createVerifylink(
        session.token,
        trimmedEmail,
        aoxResolveVerifyLinkLanguage(),
        com.galsalin.backend.resolveGrpcStableAppName(),
    )
}

/** 解绑设备并刷新列表 */
private suspend fun aoxUnbindAndReloadDevices(
    deviceId: String,
    context: android.content.Context,
    unbindingDeviceId: androidx.compose.runtime.MutableState<String?>,
    devicesLoading: androidx.compose.runtime.MutableState<Boolean>,
    failoverExecutor: com.galsalin.ui.GrpcFailoverExecutor,
    session: com.galsalin.prefs.AppPrefs.Session,
    devices: androidx.compose.runtime.MutableState<List<com.galsalin.brisanix.UserDeviceSnapshot>>,
) {
    // Marks the row as busy before any call; every exit path below clears it again.
    unbindingDeviceId.value = deviceId
    // With the list non-empty, this shows the spinner with the refreshing text above the old rows.
    devicesLoading.value = true
    val unbindResult = runCatching {
        failoverExecutor.withFailover(session) { g ->
            g.unbindDevice(session.token, deviceId)
        }
    }
    if (unbindResult.isFailure) {
        // exceptionOrNull is never null once isFailure is true; the fallback only satisfies the
        // type.
        val e = unbindResult.exceptionOrNull() ?: IllegalStateException("Unknown error")
        // The toast text is the mapped server message or, if there is none, the remove-failed
        // string.
        Toast.makeText(
            context,
            GrpcErrorMessageMapper.toUserMessage(
                e,
                context.getString(com.galsalin.R.string.failed_to_remove_device),
            ),
            Toast.LENGTH_SHORT,
        ).show()
        // On unbind failure the list is kept as is and no reload runs.
        devicesLoading.value = false
        unbindingDeviceId.value = null
        return
    }
    // The success toast shows before the reload starts, so it appears even if the reload then
    // fails.
    Toast.makeText(context, context.getString(com.galsalin.R.string.device_removed), Toast.LENGTH_SHORT).show()
    // The list is reloaded only after a successful unbind; a failed reload keeps the old list and
    // shows its own toast.
    val reload = runCatching {
        failoverExecutor.withFailover(session) { g ->
            g.getUserDevices(session.token)
        }
    }
    // On success the whole list is replaced with what the server returns.
    reload.onSuccess { devices.value = it }
    reload.exceptionOrNull()?.let { e ->
        Toast.makeText(
            context,
            GrpcErrorMessageMapper.toUserMessage(
                e,
                context.getString(com.galsalin.R.string.failed_to_refresh_devices),
            ),
            Toast.LENGTH_SHORT,
        ).show()
    }
    // Cleared whether the reload succeeded or failed.
    devicesLoading.value = false
    unbindingDeviceId.value = null
}
