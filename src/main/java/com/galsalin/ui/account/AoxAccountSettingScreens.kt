/*
 * Builds the account area of the Aox layout: the account page with its tier card, rows and
 * overlays, the battery-optimization row, and shared pieces (the AoxPage scaffold, AoxRow,
 * AoxSwitchRow, the tier label and colour, date formatting and ID copying). The account page swaps
 * itself for the referral screen or the live-support sheet through a local overlay state, and
 * draws the help sheet and legal dialogs over itself. The ID text and the version row are given
 * the same tap index and timestamp states. The battery row rereads its status on return from its
 * request and on every resume.
 */
package com.galsalin.ui.account

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.account.BatteryOptimizationAction
import app.account.BatteryOptimizationStatus
import app.account.PermissionSettingsLauncher
import app.account.ReferralScreen
import app.account.helpSupportButton
import app.account.showSupportSheet
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.OpenPrivacyPolicyAction
import com.galsalin.OpenTermsOfServiceAction
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import com.galsalin.ui.AuthViewModelFactory
import androidx.compose.material3.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galsalin.R
import com.galsalin.ui.LegalDocument
import com.galsalin.ui.LegalDocumentDialog
import com.galsalin.ui.UserMembership
import com.galsalin.ui.UserTier
import com.galsalin.ui.localizedMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The account page of the Aox layout: the user, the membership tier with its expiry, and the
 * entries to the settings pages, referral, help, the community links and the version, whose taps
 * unlock developer mode.
 */
@Composable
fun AoxAccountPageScreen(
    appName: String,
    userId: String?,
    email: String?,
    emailVerified: Boolean,
    appVersion: String,
    developerModeEnabled: Boolean,
    isSubscriptionEnabled: Boolean,
    membership: UserMembership,
    tier: UserTier,
    onHome: () -> Unit,
    onNodeList: () -> Unit,
    onSignOut: () -> Unit,
    onAccountSetting: () -> Unit,
    onAppSetting: () -> Unit,
    onReferAndEarn: () -> Unit,
    onHelpAndSupport: () -> Unit,
    onVersionClick: () -> Unit,
    onOpenDeveloperMode: () -> Unit,
    onSubscriptionClick: () -> Unit,
    onTelegramClick: () -> Unit,
    onWhatsAppClick: () -> Unit,
) {
    val context = LocalContext.current
    // The secret taps (version and user ID) unlock developer mode through onVersionClick.
    val lastTapAtMs = remember { mutableStateOf(0L) }
    // Both secret-tap paths, the ID text and the version row, get these same two states, so taps
    // on either count into one sequence.
    val sequenceIndex = remember { mutableStateOf(0) }
    // Kept as a MutableState object because the open-document actions below take the state itself;
    // legalDocument reads and clears the same value.
    val legalDocumentState = remember { mutableStateOf<LegalDocument?>(null) }
    var legalDocument by legalDocumentState
    // Refer & earn and help & support open over this page; the help sheet's live agent opens the chat sheet.
    var open by remember { mutableStateOf<AoxAccountOverlay?>(null) }
    // Needed by the help sheet at the end, which collects this model's state and calls its
    // refreshWebsiteDomains.
    val auth = aoxAuthViewModel()
    // The referral screen replaces the whole page; BackHandler makes system back close it instead
    // of leaving the page.
    if (open == AoxAccountOverlay.Referral) {
        BackHandler { open = null }
        return ReferralScreen(userId, { open = null })
    }
    // Live support also replaces the page, and closing it returns to the page itself rather than
    // to the help sheet.
    if (open == AoxAccountOverlay.LiveSupport) return showSupportSheet { open = null }
    // The page's back arrow goes home.
    AoxPage(stringResource(R.string.account), onHome) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // UNKNOWN gets the default role label and, like NORMAL, the dark grey colour.
                Text(stringResource(aoxTierLabel(tier)), fontWeight = FontWeight.SemiBold, color = aoxTierColor(tier))
                if (userId != null) {
                    Text(
                        stringResource(R.string.id_value, userId),
                        modifier = Modifier.clickable {
                            // A tap both copies the ID, with a toast, and counts as a UserId step
                            // of the secret sequence.
                            aoxCopyToClipboard(context, userId)
                            handleSecretTap(aoxSecretTapSequence, onVersionClick, lastTapAtMs, sequenceIndex, AoxSecretTapType.UserId)
                        },
                    )
                }
                // A blank address is hidden just like a null one.
                if (email != null && email.isNotBlank()) {
                    Text(stringResource(R.string.email_value, email), color = Color(0xFF6F6F6F))
                }
                // The expiry rows appear only for paying users; expireAtEpochSeconds is in
                // seconds, which aoxFormatDate multiplies by 1000.
                if (!membership.isFreeUser) {
                    Text(stringResource(R.string.vip_expire_in, membership.expiryLabel))
                    Text(stringResource(R.string.end_date_label, aoxFormatDate(membership.expireAtEpochSeconds)), color = Color(0xFF6F6F6F))
                }
                // The renew button depends only on the subscription flag, so free users also see
                // it when the flag is on.
                if (isSubscriptionEnabled) {
                    Button(onClick = onSubscriptionClick) { Text(stringResource(R.string.renew_now)) }
                }
            }
        }
        AoxRow(stringResource(R.string.account_setting), onAccountSetting)
        app.notification.popup.InboxRow()
        AoxRow(stringResource(R.string.app_setting), onAppSetting)
        // Referral and help open as overlays set through open, not through navigation callbacks.
        AoxRow(stringResource(R.string.refer_and_earn)) { open = AoxAccountOverlay.Referral }
        AoxRow(stringResource(R.string.help_and_support)) { open = AoxAccountOverlay.HelpAndSupport }
        AoxRow(stringResource(R.string.community_group), onTelegramClick)
        // This label is a fixed literal, not a string resource.
        AoxRow("WhatsApp", onWhatsAppClick)
        // pointerInput is keyed on onVersionClick, so a new callback restarts the handler;
        // SecretTapHandler shares the tap state with the ID text.
        Row(
            Modifier
                .fillMaxWidth()
                .pointerInput(onVersionClick, SecretTapHandler(aoxSecretTapSequence, onVersionClick, lastTapAtMs, sequenceIndex))
                .padding(vertical = 14.dp),
        ) {
            Text("$appName v$appVersion", color = Color(0xFF6F6F6F))
        }
        // The about section's links: each legal document opens in its dialog.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Each link gets an open action built over legalDocumentState; the dialog at the end
            // shows whatever document that state holds.
            for ((document, label) in listOf(LegalDocument.PRIVACY_POLICY to R.string.privacy_policy, LegalDocument.TERMS_OF_SERVICE to R.string.terms_of_service)) {
                Text(stringResource(label), color = Color(0xFF1E63D6), modifier = Modifier.clickable(onClick = if (document == LegalDocument.PRIVACY_POLICY) OpenPrivacyPolicyAction(legalDocumentState) else OpenTermsOfServiceAction(legalDocumentState)))
            }
        }
        // Shown only once developer mode is enabled.
        if (developerModeEnabled) {
            AoxRow(localizedMessage("Developer mode", "开发者模式"), onOpenDeveloperMode)
        }
        OutlinedButton(onClick = onSignOut, modifier = Modifier.fillMaxWidth()) { Text(localizedMessage("Sign out", "退出登录")) }
    }
    // Drawn after the page so it appears over it. Its close callback clears open only while open
    // still says HelpAndSupport, so a switch to LiveSupport is not undone by a later close.
    if (open == AoxAccountOverlay.HelpAndSupport) {
        // Collected only while the help sheet is shown.
        val state by auth.uiState.collectAsState()
        helpSupportButton(tier, { if (open == AoxAccountOverlay.HelpAndSupport) open = null }, { open = AoxAccountOverlay.LiveSupport }, false, "", "", state.websiteDomains, auth::refreshWebsiteDomains)
    }
    // Both callbacks just close the dialog, and no agree button is shown here.
    legalDocument?.let { LegalDocumentDialog(it, { legalDocument = null }, { legalDocument = null }, isAoxBrand = true, showAgreeButton = false) }
}

/** 账号多表单底栏 */
internal enum class AoxAccountSheet {
    /**
     * Each value names one sheet of the account screen.
     */
    VerifyEmail,
    /**
     * Opens AoxResetPasswordSheet.
     */
    ResetPassword,
    /**
     * Opens AoxPurchaseHistorySheet.
     */
    PurchaseHistory,
    /**
     * Opens AoxDevicesSheet.
     */
    Devices,
}

/** What the account page opens over itself. */
private enum class AoxAccountOverlay { Referral, HelpAndSupport, LiveSupport }

/** The activity's AuthViewModel (MainActivity's, from its store), or one built by the same factory. */
@Composable
internal fun aoxAuthViewModel(): AuthViewModel {
    // The application context keys both remembers below, so the prefs and the factory are built
    // once for it.
    val app = LocalContext.current.applicationContext
    val prefs = remember(app) { AppPrefs(app) }
    // viewModel returns the model already held by the current ViewModelStoreOwner when there is
    // one; the factory is used only to create it the first time.
    return viewModel(factory = remember(app) { AuthViewModelFactory(GrpcGatewayFactory(app), GrpcHostManager(prefs), prefs) })
}

/** Reads whether the app is exempt from battery optimization and not restricted in the background. */
private fun aoxBatteryOptimizationStatus(context: Context): BatteryOptimizationStatus {
    val power = context.getSystemService(PowerManager::class.java)
    val activity = context.getSystemService(ActivityManager::class.java)
    // False when the power service is missing, not only when the app is not exempt.
    val ignoring = power?.isIgnoringBatteryOptimizations(context.packageName) == true
    // isBackgroundRestricted exists from API 28, so on older devices the app is always treated as
    // unrestricted; an exempt app on API 26 therefore reads as (true, false).
    val restricted = Build.VERSION.SDK_INT >= 28 && activity?.isBackgroundRestricted == true
    return BatteryOptimizationStatus(ignoring, restricted)
}

/**
 * The background-running row: the battery optimization status, and a tap that asks for the
 * exemption or opens the settings (BatteryOptimizationAction). Back from the request and still
 * restricted, a dialog offers the settings.
 */
@Composable
internal fun AoxBatteryOptimizationRow() {
    val context = LocalContext.current
    // Stored as Any? and cast back below; only BatteryOptimizationStatus values are ever put in.
    val status = remember { mutableStateOf<Any?>(aoxBatteryOptimizationStatus(context)) }
    val lastLaunchTime = remember { mutableStateOf<Any?>(0L) }
    val stillRestricted = remember { mutableStateOf(false) }
    // Runs when the launched screen returns. It rereads the status and raises the dialog unless
    // the app is now both exempt and unrestricted; for example, exempt but background-restricted
    // gives stillRestricted = true.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val now = aoxBatteryOptimizationStatus(context)
        status.value = now
        stillRestricted.value = !(now.isIgnoringOptimizations && !now.isBackgroundRestricted)
    }
    // Read again on every return to the page, so a change made in the system settings shows.
    val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
    // Collection lasts while this row is composed and restarts if the lifecycle owner changes.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.currentStateFlow.collect { state ->
            if (state == androidx.lifecycle.Lifecycle.State.RESUMED) status.value = aoxBatteryOptimizationStatus(context)
        }
    }
    // Remembered per context and launcher, so the action and its lastLaunchTime state survive
    // recomposition.
    val onClick = remember(context, launcher) { BatteryOptimizationAction(context, status, launcher, lastLaunchTime) }
    val openSettings = remember(context) { PermissionSettingsLauncher(context, stillRestricted, 1) }
    val current = status.value as BatteryOptimizationStatus
    // The green ignored state needs both conditions; if either fails, the row shows red.
    val ignored = current.isIgnoringOptimizations && !current.isBackgroundRestricted
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.background_permission), modifier = Modifier.weight(1f))
        Text(
            stringResource(if (ignored) R.string.background_ignored else R.string.background_restricted),
            color = if (ignored) Color(0xFF2E7D32) else Color(0xFFC62828),
        )
    }
    // Cancel and outside dismissal clear the flag here; the confirm button only calls
    // openSettings, which was given the same flag.
    if (stillRestricted.value) {
        AlertDialog(
            onDismissRequest = { stillRestricted.value = false },
            title = backgroundAccessStillRestrictedTitleLambda,
            text = backgroundAccessStillRestrictedMessageLambda,
            confirmButton = { Button(onClick = { openSettings.invoke() }, content = openSettingsLambda) },
            dismissButton = { OutlinedButton(onClick = { stillRestricted.value = false }, content = cancelLambda) },
        )
    }
}

/**
 * Page scaffold: a full-size column below the status bar that scrolls as a whole, with a back
 * button and a title above the content. Because the column scrolls vertically, the content must
 * not hold a vertically scrolling lazy list without a bounded height.
 */
@Composable
internal fun AoxPage(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { backLambda() }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        Spacer(Modifier.padding(4.dp))
        content()
    }
}

/**
 * A full-width clickable label with a light divider below it; the divider lies outside the click
 * area.
 */
@Composable
internal fun AoxRow(label: String, onClick: () -> Unit) {
    Column {
        Text(
            label,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 14.dp),
        )
        HorizontalDivider(color = Color(0xFFEAEAEA))
    }
}

/**
 * Only the Switch reacts to taps; the label beside it is not clickable.
 */
@Composable
internal fun AoxSwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/**
 * Exhaustive over UserTier, so any new tier must be given a label here.
 */
private fun aoxTierLabel(tier: UserTier): Int = when (tier) {
    UserTier.SVIP -> R.string.user_role_svip
    UserTier.VIP -> R.string.user_role_vip
    UserTier.NORMAL -> R.string.user_role_free
    UserTier.UNKNOWN -> R.string.user_role_default
}

/**
 * Only SVIP and VIP get their own colour; NORMAL and UNKNOWN share the dark grey.
 */
private fun aoxTierColor(tier: UserTier): Color = when (tier) {
    UserTier.SVIP -> Color(0xFF8E24AA)
    UserTier.VIP -> Color(0xFFFF8A00)
    else -> Color(0xFF2A2A2A)
}

/**
 * Takes seconds since the epoch: 1_700_000_000 becomes 1_700_000_000_000 ms, printed in the
 * device's default locale and time zone.
 */
internal fun aoxFormatDate(epochSeconds: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(epochSeconds * 1000L))

/**
 * Without a clipboard service it returns early, so no toast appears.
 */
internal fun aoxCopyToClipboard(context: Context, value: String) {
    val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText("id", value))
    Toast.makeText(context, context.getString(R.string.id_copied), Toast.LENGTH_SHORT).show()
}
