/*
 * Renders the sign-in, sign-up and forgot-password forms as one Compose screen, switching among
 * them through a saved mode value and passing submissions to callbacks supplied by the caller.
 * AuthScreen keeps all form state in rememberSaveable slots and runs light checks before it calls
 * onLogin, onSignUp or onResetPassword. It shows backendErrorMessage inline only in the mode where
 * the message arrived, and sends max-device messages to a popup instead. The language,
 * legal-document and auth-popup dialogs are drawn after the main layout and are driven by boolean
 * or nullable state. AuthLanguageSelector is the pill-shaped button that opens the language
 * dialog.
 */
package com.galsalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.galsalin.R
import app.ui2.AuthMode as LoadingPhase
import com.galsalin.i18n.AppLanguage
import kotlin.math.roundToInt

/**
 * AuthScreen holds no backend logic. Loading flags, the host search flag and backend errors come
 * in from the caller, and user actions leave through the callbacks. The reset callbacks are
 * optional: by default sending an email does nothing and a reset reports success at once, so the
 * success popup still appears when no handler is wired.
 */
@Composable
fun AuthScreen(
    brandDisplayName: String,
    appVersion: String,
    currentLanguage: AppLanguage,
    isLoading: Boolean,
    loadingPhase: LoadingPhase?,
    isFindingBestHost: Boolean,
    backendErrorMessage: String?,
    initialLoginId: String,
    onLanguageChange: (AppLanguage) -> Unit,
    onLogin: (String, String) -> Unit,
    onSignUp: (String, String, String) -> Unit,
    modifier: Modifier = Modifier,
    onSendResetEmail: (String) -> Unit = {},
    onResetPassword: (String, String, () -> Unit) -> Unit = { _, _, onSuccess -> onSuccess() },
) {
    val appName = stringResource(R.string.app_name)
    // Mode chooses the form, the title and the rules for messages. Mode and the typed fields below
    // are saved, so a rotation or process restore keeps what the user entered.
    var mode by rememberSaveable { mutableStateOf(AuthMode.LOGIN) }
    var localInfo by rememberSaveable { mutableStateOf<String?>(null) }
    // scopedBackendError works together with scopedBackendErrorMode to remember which mode a
    // backend message belongs to.
    var scopedBackendError by rememberSaveable { mutableStateOf<String?>(null) }
    var scopedBackendErrorMode by rememberSaveable { mutableStateOf<AuthMode?>(null) }
    var activePopup by rememberSaveable { mutableStateOf<AuthPopup?>(null) }
    var legalDocument by rememberSaveable { mutableStateOf<LegalDocument?>(null) }
    // Holds the last backend message that already opened a popup. Because it is saved, the same
    // message does not reopen the popup after the screen is recreated.
    var handledBackendError by rememberSaveable { mutableStateOf<String?>(null) }
    // Uses plain remember rather than a saved slot, so the language dialog closes if the screen is
    // recreated.
    var showLanguageDialog by remember { mutableStateOf(false) }
    var loginId by rememberSaveable { mutableStateOf(initialLoginId) }
    // The last initialLoginId copied into loginId. The effect below uses it to tell an update from
    // the caller apart from the user's own typing.
    var appliedInitialLoginId by rememberSaveable { mutableStateOf(initialLoginId) }
    var password by rememberSaveable { mutableStateOf("") }
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    var signUpLoginId by rememberSaveable { mutableStateOf("") }
    var signUpPassword by rememberSaveable { mutableStateOf("") }
    var signUpConfirmPassword by rememberSaveable { mutableStateOf("") }
    var signUpEmail by rememberSaveable { mutableStateOf("") }
    var signUpPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var signUpConfirmPasswordVisible by rememberSaveable { mutableStateOf(false) }
    val popupLoginId by rememberSaveable { mutableStateOf("") }
    var forgotEmail by rememberSaveable { mutableStateOf("") }
    var forgotLoginId by rememberSaveable { mutableStateOf("") }
    var forgotPassword by rememberSaveable { mutableStateOf("") }
    var forgotConfirmPassword by rememberSaveable { mutableStateOf("") }
    var forgotPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var forgotConfirmPasswordVisible by rememberSaveable { mutableStateOf(false) }

    // Runs on every mode switch, and again whenever the effect restarts after recreation. It drops
    // local validation text and the scoped backend error, so a message raised in one form never
    // appears on another.
    LaunchedEffect(mode) {
        localInfo = null
        scopedBackendError = null
        scopedBackendErrorMode = null
    }

    // Example: applied is "alice" and the caller now sends "carol". If loginId is blank or still
    // "alice", it becomes "carol". If the user has typed "bob", it stays "bob". In both cases
    // applied becomes "carol".
    LaunchedEffect(initialLoginId) {
        if (initialLoginId == appliedInitialLoginId) return@LaunchedEffect
        // Only replace the login id if the user has not typed a different one.
        if (loginId.isBlank() || loginId == appliedInitialLoginId) {
            loginId = initialLoginId
        }
        appliedInitialLoginId = initialLoginId
    }

    // A null or blank message means the backend has no error. Everything scoped is cleared, and so
    // is the handled marker, so a later repeat of the same message can open its popup again.
    LaunchedEffect(backendErrorMessage) {
        if (backendErrorMessage.isNullOrBlank()) {
            handledBackendError = null
            scopedBackendError = null
            scopedBackendErrorMode = null
            return@LaunchedEffect
        }
        // The error is tied to the mode that was active when it arrived. Switching modes hides it
        // and also clears it through the effect above.
        scopedBackendError = backendErrorMessage
        scopedBackendErrorMode = mode
        // A message that already produced a popup still updates the scoped text, but it does not
        // open a second popup.
        if (backendErrorMessage == handledBackendError) return@LaunchedEffect
        // Messages that isMaxDeviceReachedMessage accepts open the MAX_DEVICE_REACHED popup and
        // are marked as handled. Any other message stays only as scoped text.
        if (isMaxDeviceReachedMessage(backendErrorMessage)) {
            activePopup = AuthPopup.MAX_DEVICE_REACHED
            handledBackendError = backendErrorMessage
        }
    }

    // The backend error only applies to the mode it was raised in.
    val scopedError = if (scopedBackendErrorMode == mode) scopedBackendError else null
    // This flag lets the login form leave the max-device message out of its inline text, because
    // the popup already shows it.
    val isMaxDeviceError = scopedError != null && isMaxDeviceReachedMessage(scopedError)

    // isAox chooses between two complete layouts. One has a world-map backdrop, a logo,
    // AuthStyle.aox and the app_name resource as the brand. The other is a plain Surface with
    // AuthStyle.default and brandDisplayName.
    val isAox = "aox".equals("aox", ignoreCase = true)
    val style = if (isAox) AuthStyle.aox else AuthStyle.default
    val brandName = if (isAox) appName else brandDisplayName

    // The sign-in and sign-up titles take the brand as a format argument. The forgot-password
    // title does not.
    val title = when (mode) {
        AuthMode.LOGIN -> stringResource(R.string.auth_sign_in_title, brandName)
        AuthMode.SIGN_UP -> stringResource(R.string.auth_sign_up_title, brandName)
        AuthMode.FORGOT_PASSWORD -> stringResource(R.string.auth_forgot_password_title)
    }

    if (isAox) {
        val context = LocalContext.current
        // The bitmap is decoded from resources on every recomposition of this branch, because it
        // is not remembered.
        val worldMap = ImageBitmap.imageResource(context.resources, R.drawable.world_map)
        Box(modifier.fillMaxSize().background(style.screenBg)) {
            // World map scaled to the screen width, centered horizontally and pinned to the top.
            Canvas(Modifier.fillMaxSize()) {
                val imageWidth = worldMap.width.toFloat()
                val imageHeight = worldMap.height.toFloat()
                // The map is scaled to the canvas width and keeps its aspect ratio. Example: a
                // 1000x500 image on a 400-wide canvas gives scale 0.4 and a 400x200 draw, so the x
                // offset is 0. The image height may be shorter or taller than the screen.
                val scale = size.width / imageWidth
                val drawWidth = imageWidth * scale
                drawImage(
                    image = worldMap,
                    dstOffset = IntOffset(((size.width - drawWidth) / 2f).roundToInt(), 0),
                    dstSize = IntSize(drawWidth.roundToInt(), (imageHeight * scale).roundToInt()),
                    alpha = 0.28f
                )
            }
            // System-bar and cutout insets go on this column rather than on the Box. That way the
            // map canvas still draws behind the bars, while the controls stay clear of them.
            Column(
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .displayCutoutPadding()
                    .navigationBarsPadding()
                    .padding(horizontal = 22.dp, vertical = 12.dp)
            ) {
                AuthLanguageSelector(
                    currentLanguage,
                    { showLanguageDialog = true },
                    Modifier.align(Alignment.End),
                    true
                )
                // weight(1f) gives this scrolling column the leftover height, so the version
                // footer stays at the bottom even when the form is long.
                Column(
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        painter = painterResource(R.drawable.aox_logo),
                        contentDescription = null,
                        modifier = Modifier.size(68.dp),
                        tint = Color.Unspecified
                    )
                    Text(title, color = style.text, style = MaterialTheme.typography.titleLarge)
                    if (mode == AuthMode.LOGIN) {
                        Text(
                            stringResource(R.string.auth_sign_in_hint),
                            color = style.subText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // Sign-up adds a small extra gap where login shows its hint line.
                    if (mode == AuthMode.SIGN_UP) {
                        Spacer(Modifier.height(2.dp))
                    }
                    when (mode) {
                        AuthMode.LOGIN -> {
                            // The form's message is localInfo when set, otherwise the scoped
                            // backend error. A max-device error is left out here because its popup
                            // carries it.
                            LoginAuthView(
                                brandName,
                                isLoading,
                                loadingPhase,
                                isFindingBestHost,
                                localInfo ?: if (isMaxDeviceError) null else scopedError,
                                loginId,
                                password,
                                passwordVisible,
                                { loginId = it },
                                { password = it },
                                { passwordVisible = !passwordVisible },
                                { mode = AuthMode.FORGOT_PASSWORD },
                                { legalDocument = LegalDocument.PRIVACY_POLICY },
                                { legalDocument = LegalDocument.TERMS_OF_SERVICE },
                                {
                                    // Only a blank password is stopped here. Any other input goes
                                    // to onLogin as typed, and a stale validation message is
                                    // cleared first.
                                    if (password.isBlank()) {
                                        localInfo = "Password is required."
                                    } else {
                                        localInfo = null
                                        onLogin(loginId, password)
                                    }
                                },
                                { mode = AuthMode.SIGN_UP },
                                style,
                                true,
                                false
                            )
                        }
                        AuthMode.SIGN_UP -> {
                            // The third argument is true only while loading and while the loading
                            // phase is SIGN_UP. Unlike login, the sign-up form also shows
                            // max-device messages inline.
                            SignUpAuthView(
                                brandName,
                                isLoading,
                                isLoading && loadingPhase == LoadingPhase.SIGN_UP,
                                isFindingBestHost,
                                localInfo ?: scopedError,
                                signUpLoginId,
                                signUpPassword,
                                signUpConfirmPassword,
                                signUpEmail,
                                signUpPasswordVisible,
                                signUpConfirmPasswordVisible,
                                { signUpLoginId = it },
                                { signUpPassword = it },
                                { signUpConfirmPassword = it },
                                { signUpEmail = it },
                                { signUpPasswordVisible = !signUpPasswordVisible },
                                { signUpConfirmPasswordVisible = !signUpConfirmPasswordVisible },
                                { legalDocument = LegalDocument.PRIVACY_POLICY },
                                { legalDocument = LegalDocument.TERMS_OF_SERVICE },
                                {
                                    // Only equality of the two password fields is checked here.
                                    // Any other password rules belong to whoever handles onSignUp.
                                    if (signUpPassword != signUpConfirmPassword) {
                                        localInfo = "Password and confirm password must match."
                                    } else {
                                        localInfo = null
                                        onSignUp(signUpLoginId, signUpPassword, signUpEmail)
                                    }
                                },
                                { mode = AuthMode.LOGIN },
                                style,
                                true
                            )
                        }
                        AuthMode.FORGOT_PASSWORD -> {
                            // This view takes no message parameter. Its validation and backend
                            // text appear through infoMessage below the when block.
                            ForgotPasswordAuthView(
                                isLoading,
                                forgotEmail,
                                forgotLoginId,
                                forgotPassword,
                                forgotConfirmPassword,
                                forgotPasswordVisible,
                                forgotConfirmPasswordVisible,
                                { forgotEmail = it },
                                { forgotLoginId = it },
                                { forgotPassword = it },
                                { forgotConfirmPassword = it },
                                { forgotPasswordVisible = !forgotPasswordVisible },
                                { forgotConfirmPasswordVisible = !forgotConfirmPasswordVisible },
                                { onSendResetEmail(forgotEmail) },
                                {
                                    // The checks run in order and only the first failure is shown.
                                    // For example, a blank ID together with a blank password shows
                                    // only the ID message.
                                    if (forgotLoginId.isBlank()) {
                                        localInfo = "ID is required."
                                    } else if (forgotPassword.isBlank()) {
                                        localInfo = "Password is required."
                                    } else if (forgotPassword != forgotConfirmPassword) {
                                        localInfo = "Password and confirm password must match."
                                    } else {
                                        // onResetPassword receives a success callback that opens
                                        // the FORGOT_PASSWORD_SUCCESS popup. Confirming that popup
                                        // returns the screen to login.
                                        onResetPassword(forgotLoginId, forgotPassword) { activePopup = AuthPopup.FORGOT_PASSWORD_SUCCESS }
                                    }
                                },
                                { mode = AuthMode.LOGIN },
                                style,
                                true
                            )
                        }
                    }
                    // Only forgot-password mode prints text here, and it puts the backend error
                    // ahead of local text. Login and sign-up put local text first, inside their
                    // own views.
                    val infoMessage = when (mode) {
                        AuthMode.LOGIN, AuthMode.SIGN_UP -> null
                        AuthMode.FORGOT_PASSWORD -> scopedError ?: localInfo
                    }
                    infoMessage?.let {
                        Text(
                            it,
                            modifier = Modifier.padding(start = 8.dp),
                            color = style.infoText,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // The version footer sits outside the scrolling column, so it is always visible.
                Text(
                    "$brandName v$appVersion",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 12.dp),
                    color = style.subText,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    } else {
        // In this layout the Surface itself takes the system insets, because there is no backdrop
        // that needs to draw under the bars.
        Surface(
            modifier = modifier
                .fillMaxSize()
                .statusBarsPadding()
                .displayCutoutPadding()
                .navigationBarsPadding(),
            color = style.screenBg
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 22.dp, vertical = 12.dp)
            ) {
                AuthLanguageSelector(
                    currentLanguage,
                    { showLanguageDialog = true },
                    Modifier.align(Alignment.End),
                    false
                )
                Column(
                    Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This branch reads AuthStyle.default directly, which matches style whenever
                    // isAox is false.
                    Text(title, color = AuthStyle.default.text, style = MaterialTheme.typography.titleLarge)
                    if (mode == AuthMode.LOGIN) {
                        Text(
                            stringResource(R.string.auth_sign_in_hint),
                            color = AuthStyle.default.subText,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // Wires the same state and callbacks as the branded layout, but passes false
                    // for the brand flags.
                    when (mode) {
                        AuthMode.LOGIN -> {
                            LoginAuthView(
                                brandName,
                                isLoading,
                                loadingPhase,
                                isFindingBestHost,
                                localInfo ?: if (isMaxDeviceError) null else scopedError,
                                loginId,
                                password,
                                passwordVisible,
                                { loginId = it },
                                { password = it },
                                { passwordVisible = !passwordVisible },
                                { mode = AuthMode.FORGOT_PASSWORD },
                                { legalDocument = LegalDocument.PRIVACY_POLICY },
                                { legalDocument = LegalDocument.TERMS_OF_SERVICE },
                                {
                                    if (password.isBlank()) {
                                        localInfo = "Password is required."
                                    } else {
                                        localInfo = null
                                        onLogin(loginId, password)
                                    }
                                },
                                { mode = AuthMode.SIGN_UP },
                                AuthStyle.default,
                                false,
                                false
                            )
                        }
                        AuthMode.SIGN_UP -> {
                            SignUpAuthView(
                                brandName,
                                isLoading,
                                isLoading && loadingPhase == LoadingPhase.SIGN_UP,
                                isFindingBestHost,
                                localInfo ?: scopedError,
                                signUpLoginId,
                                signUpPassword,
                                signUpConfirmPassword,
                                signUpEmail,
                                signUpPasswordVisible,
                                signUpConfirmPasswordVisible,
                                { signUpLoginId = it },
                                { signUpPassword = it },
                                { signUpConfirmPassword = it },
                                { signUpEmail = it },
                                { signUpPasswordVisible = !signUpPasswordVisible },
                                { signUpConfirmPasswordVisible = !signUpConfirmPasswordVisible },
                                { legalDocument = LegalDocument.PRIVACY_POLICY },
                                { legalDocument = LegalDocument.TERMS_OF_SERVICE },
                                {
                                    if (signUpPassword != signUpConfirmPassword) {
                                        localInfo = "Password and confirm password must match."
                                    } else {
                                        localInfo = null
                                        onSignUp(signUpLoginId, signUpPassword, signUpEmail)
                                    }
                                },
                                { mode = AuthMode.LOGIN },
                                AuthStyle.default,
                                false
                            )
                        }
                        AuthMode.FORGOT_PASSWORD -> {
                            ForgotPasswordAuthView(
                                isLoading,
                                forgotEmail,
                                forgotLoginId,
                                forgotPassword,
                                forgotConfirmPassword,
                                forgotPasswordVisible,
                                forgotConfirmPasswordVisible,
                                { forgotEmail = it },
                                { forgotLoginId = it },
                                { forgotPassword = it },
                                { forgotConfirmPassword = it },
                                { forgotPasswordVisible = !forgotPasswordVisible },
                                { forgotConfirmPasswordVisible = !forgotConfirmPasswordVisible },
                                { onSendResetEmail(forgotEmail) },
                                {
                                    if (forgotLoginId.isBlank()) {
                                        localInfo = "ID is required."
                                    } else if (forgotPassword.isBlank()) {
                                        localInfo = "Password is required."
                                    } else if (forgotPassword != forgotConfirmPassword) {
                                        localInfo = "Password and confirm password must match."
                                    } else {
                                        onResetPassword(forgotLoginId, forgotPassword) { activePopup = AuthPopup.FORGOT_PASSWORD_SUCCESS }
                                    }
                                },
                                { mode = AuthMode.LOGIN },
                                AuthStyle.default,
                                false
                            )
                        }
                    }
                    val infoMessage = when (mode) {
                        AuthMode.LOGIN, AuthMode.SIGN_UP -> null
                        AuthMode.FORGOT_PASSWORD -> scopedError ?: localInfo
                    }
                    infoMessage?.let {
                        Text(
                            it,
                            modifier = Modifier.padding(start = 8.dp),
                            color = AuthStyle.default.infoText,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                Text(
                    "$brandName v$appVersion",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 12.dp),
                    color = AuthStyle.default.subText,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    // Lists every AppLanguage entry by its enum name. Choosing one reports it through
    // onLanguageChange and closes the dialog. There is no confirm button, only cancel.
    if (showLanguageDialog) {
        AlertDialog(
            onDismissRequest = { showLanguageDialog = false },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { showLanguageDialog = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text("Language") },
            text = {
                Column {
                    AppLanguage.entries.forEach { language ->
                        TextButton(onClick = {
                            onLanguageChange(language)
                            showLanguageDialog = false
                        }) {
                            Text(language.name)
                        }
                    }
                }
            }
        )
    }

    // Both callbacks only clear legalDocument, so any way of leaving the dialog simply closes it.
    legalDocument?.let { document ->
        LegalDocumentDialog(
            document,
            { legalDocument = null },
            { legalDocument = null },
            style,
            isAox
        )
    }

    // The popup receives popupLoginId and signUpEmail for its text. Dismissing it clears
    // activePopup.
    activePopup?.let { popup ->
        AuthPopupDialog(
            popup,
            brandName,
            popupLoginId,
            signUpEmail,
            { activePopup = null },
            {
                // Confirming closes every kind of popup. The forgot-password success popup also
                // switches back to login, which through the mode effect clears the leftover
                // messages.
                when (popup) {
                    AuthPopup.SIGN_UP_SUCCESS -> {
                        activePopup = null
                    }
                    AuthPopup.MAX_DEVICE_REACHED -> {
                        activePopup = null
                    }
                    AuthPopup.FORGOT_PASSWORD_SUCCESS -> {
                        activePopup = null
                        mode = AuthMode.LOGIN
                    }
                }
            }
        )
    }
}

/**
 * Pill-shaped button that shows the label resource of the current language. The whole surface is
 * clickable and calls onClick.
 */
@Composable
private fun AuthLanguageSelector(
    currentLanguage: AppLanguage,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isAoxBrand: Boolean,
) {
    Surface(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(999.dp),
        color = if (isAoxBrand) Color.White.copy(alpha = 0.82f) else Color.White,
        tonalElevation = if (isAoxBrand) 0.dp else 1.dp,
        shadowElevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label's dark text colour changes slightly with the brand flag, to match the two
            // backgrounds.
            Text(
                text = stringResource(currentLanguage.labelResId),
                color = Color(if (isAoxBrand) 0xFF2A2A2A else 0xFF212121),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
