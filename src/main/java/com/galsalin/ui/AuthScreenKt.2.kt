/*
 * Renders the sign-in screen with three modes: login, sign-up and password reset. Each mode keeps
 * its own remembered field values, so switching modes does not erase typed input. Validation and
 * status text go to one shared message state, which is merged with authState.errorMessage. A
 * legal-document dialog or the reset-success popup replaces the whole screen while it is open. The
 * language picker instead opens over the form. Credentials leave only through onLoginClick and
 * onSignUpVerificationClick, and only after the local checks pass.
 */
package com.galsalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Language
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.galsalin.i18n.AppLanguage

/**
 * Decides what to compose in a fixed order: the legal document first, then the success popup, then
 * the language dialog, then the card. Each of the first two returns early, so the form is skipped
 * while it shows. The card's width and padding come from the available space.
 */
@Composable
fun AuthScreen(
    authState: AuthState,
    appName: String,
    version: String,
    language: AppLanguage,
    title: String,
    modifier: Modifier,
    hideMessage: Boolean,
    onLanguageChange: (AppLanguage) -> Unit,
    onLoginClick: (String, String) -> Unit,
    onSignUpVerificationClick: (String, String, String) -> Unit
) {
    // The initial mode is computed only once, because remember has no key. If a sign-up is already
    // loading on first composition, the screen opens in SIGN_UP. Later changes to authState never
    // switch the mode.
    val modeState = remember {
        mutableStateOf(
            if (authState.isLoading && authState.loadingPhase == LoadingPhase.SIGN_UP) {
                AuthMode.SIGN_UP
            } else {
                AuthMode.LOGIN
            }
        )
    }
    // A null value means no popup is open. Only FORGOT_PASSWORD_SUCCESS is acted on below.
    val activePopupState = remember { mutableStateOf<AuthPopup?>(null) }
    val activeLegalDocumentState = remember { mutableStateOf<LegalDocument?>(null) }
    val languageMenuOpenState = remember { mutableStateOf(false) }
    val signUpCompletedState = remember { mutableStateOf(false) }

    // Shared by all three modes for validation and status messages
    val authMessageState = remember { mutableStateOf<String?>(null) }

    // Each mode has its own field states, and nothing here clears them. Going back to LOGIN and
    // returning to a mode shows the earlier input again.
    val loginUserIdState = remember { mutableStateOf("") }
    val loginPasswordState = remember { mutableStateOf("") }
    val loginPasswordVisibleState = remember { mutableStateOf(false) }

    val signUpNameState = remember { mutableStateOf("") }
    val signUpEmailState = remember { mutableStateOf("") }
    val signUpPasswordState = remember { mutableStateOf("") }
    val signUpConfirmState = remember { mutableStateOf("") }
    val signUpPasswordVisibleState = remember { mutableStateOf(false) }
    val signUpConfirmVisibleState = remember { mutableStateOf(false) }

    val forgotEmailState = remember { mutableStateOf("") }
    val forgotUserIdState = remember { mutableStateOf("") }
    val forgotPasswordState = remember { mutableStateOf("") }
    val forgotConfirmState = remember { mutableStateOf("") }
    val forgotPasswordVisibleState = remember { mutableStateOf(false) }
    val forgotConfirmVisibleState = remember { mutableStateOf(false) }

    // With appName "App" and version "2.1", this gives "App v2.1".
    val appVersionLine = "$appName v$version"
    // The footer is chosen per language, and only the success popup shows it. The ARABIC text does
    // not include appVersionLine.
    val authFooterLine = when (language) {
        AppLanguage.ENGLISH -> "$appVersionLine. Please, sign in. ☕"
        AppLanguage.ARABIC -> "يرجى تسجيل الدخول. ☕"
        AppLanguage.NORWEGIAN -> "$appVersionLine. Vennligst logg inn. ☕"
    }
    // The dialog takes the whole screen and the function returns. The remember calls above still
    // run, so field values survive. State remembered further down, such as the scroll position,
    // leaves the composition while the dialog shows.
    if (activeLegalDocumentState.value != null) {
        LegalDocumentDialog(
            document = activeLegalDocumentState.value!!,
            language = language,
            isRtl = language == AppLanguage.ARABIC,
            onDismiss = {
                activeLegalDocumentState.value = null
            }
        )
        return
    }

    // FORGOT_PASSWORD_SUCCESS is set only by a reset that passes validation. Dismissing it clears
    // the popup and sends the user to LOGIN.
    when (activePopupState.value) {
        AuthPopup.FORGOT_PASSWORD_SUCCESS -> {
            AuthInfoPopup(
                title = "Password Reset Successful",
                message = "You can now login with your new password.",
                footerLine = authFooterLine,
                isRtl = language == AppLanguage.ARABIC,
                onDismiss = {
                    activePopupState.value = null
                    modeState.value = AuthMode.LOGIN
                }
            )
            return
        }

        else -> Unit
    }

    // The dialog is drawn over the form without returning, so the card below keeps composing.
    if (languageMenuOpenState.value) {
        AlertDialog(
            onDismissRequest = { languageMenuOpenState.value = false },
            confirmButton = {},
            text = {
                Column {
                    // Choosing an option closes the dialog first, then passes the chosen language
                    // to the caller. The screen changes language only when the caller recomposes
                    // with the new value.
                    AppLanguage.entries.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(option.label) },
                            onClick = {
                                languageMenuOpenState.value = false
                                onLanguageChange(option)
                            }
                        )
                    }
                }
            }
        )
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(authRootBackground)
    ) {
        // Breakpoints work as follows. A width of 800dp with a height of 600dp counts as wide,
        // giving padding 24dp; wide wins over compact. A width of 400dp with a height of 600dp
        // gives 12dp. A width of 400dp with a height of 800dp gives 16dp.
        val isWideScreen = maxWidth >= 760.dp
        val isCompactHeight = maxHeight <= 640.dp
        val cardMaxWidth = if (isWideScreen) 560.dp else 520.dp
        val outerPadding = when {
            isWideScreen -> 24.dp
            isCompactHeight -> 12.dp
            else -> 16.dp
        }

        // The card is centered on wide screens and pinned to the top-left otherwise.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(outerPadding),
            contentAlignment = if (isWideScreen) Alignment.Center else Alignment.TopStart
        ) {
            // outerPadding is applied to both the Box and the Card, so the card sits twice that
            // distance from the screen edge. For example, 16dp gives 32dp. Because widthIn comes
            // before fillMaxWidth, the card fills the width only up to cardMaxWidth.
            Card(
                modifier = Modifier
                    .widthIn(max = cardMaxWidth)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(outerPadding),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // expanded is passed as false, so the selector always shows the down arrow.
                    AuthLanguageSelector(
                        language = language,
                        onOpen = { languageMenuOpenState.value = true },
                        modifier = Modifier.align(Alignment.End),
                        expanded = false
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The back button appears in SIGN_UP and FORGOT_PASSWORD. Pressing it returns
                    // to LOGIN but leaves the fields and the shared message as they are.
                    val showBackButton = modeState.value != AuthMode.LOGIN

                    AuthHeader(
                        title = title,
                        showBackButton = showBackButton,
                        onBackClick = { modeState.value = AuthMode.LOGIN }
                    )
                    Spacer(modifier = Modifier.height(14.dp))

                    // weight(1f) gives this column the space left under the header. It scrolls on
                    // short screens, and the version line stays below it at the bottom of the
                    // card.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        when (modeState.value) {
                            // When hideMessage is true, no message is shown. Otherwise a local
                            // message takes priority over authState.errorMessage.
                            AuthMode.LOGIN -> LoginAuthView(
                                appVersionLine = appName,
                                isLoading = authState.isLoading,
                                loadingPhase = authState.loadingPhase,
                                isSignUpCompleted = signUpCompletedState.value,
                                loginMessage = if (hideMessage) null else (authMessageState.value ?: authState.errorMessage),
                                userId = loginUserIdState.value,
                                password = loginPasswordState.value,
                                isPasswordVisible = loginPasswordVisibleState.value,
                                onUserIdChange = { loginUserIdState.value = it },
                                onPasswordChange = { loginPasswordState.value = it },
                                onTogglePasswordVisibility = { loginPasswordVisibleState.value = !loginPasswordVisibleState.value },
                                onForgotPasswordClick = { modeState.value = AuthMode.FORGOT_PASSWORD },
                                onPrivacyPolicyClick = {
                                    activeLegalDocumentState.value = LegalDocument.PRIVACY_POLICY
                                },
                                onTermsOfUseClick = {
                                    activeLegalDocumentState.value = LegalDocument.TERMS_OF_SERVICE
                                },
                                onLoginClick = {
                                    authMessageState.value = null
                                    onLoginClick(loginUserIdState.value, loginPasswordState.value)
                                },
                                onSignupClick = {
                                    modeState.value = AuthMode.SIGN_UP
                                },
                                isCompactHeight = isCompactHeight
                            )

                            AuthMode.SIGN_UP -> SignUpAuthView(
                                appVersionLine = appName,
                                isLoading = authState.isLoading,
                                isSignUpLoading = authState.isLoading && authState.loadingPhase == LoadingPhase.SIGN_UP,
                                isSignUpCompleted = signUpCompletedState.value,
                                signUpMessage = authMessageState.value ?: authState.errorMessage,
                                name = signUpNameState.value,
                                email = signUpEmailState.value,
                                password = signUpPasswordState.value,
                                confirmPassword = signUpConfirmState.value,
                                isPasswordVisible = signUpPasswordVisibleState.value,
                                isConfirmVisible = signUpConfirmVisibleState.value,
                                onNameChange = { signUpNameState.value = it },
                                onEmailChange = { signUpEmailState.value = it },
                                onPasswordChange = { signUpPasswordState.value = it },
                                onConfirmPasswordChange = { signUpConfirmState.value = it },
                                onTogglePasswordVisibility = { signUpPasswordVisibleState.value = !signUpPasswordVisibleState.value },
                                onToggleConfirmPasswordVisibility = { signUpConfirmVisibleState.value = !signUpConfirmVisibleState.value },
                                onPrivacyPolicyClick = {
                                    activeLegalDocumentState.value = LegalDocument.PRIVACY_POLICY
                                },
                                onTermsOfUseClick = {
                                    activeLegalDocumentState.value = LegalDocument.TERMS_OF_SERVICE
                                },
                                onSignUpVerificationClick = {
                                    if (signUpConfirmState.value != signUpPasswordState.value) {
                                        authMessageState.value = "Password and confirm password must match."
                                        return@SignUpAuthView
                                    }
                                    authMessageState.value = null
                                    onSignUpVerificationClick(
                                        signUpNameState.value,
                                        signUpEmailState.value,
                                        signUpPasswordState.value
                                    )
                                }
                            )

                            // This mode's fields go only into local state. No outside callback is
                            // called from here.
                            AuthMode.FORGOT_PASSWORD -> ForgotPasswordAuthView(
                                isLoading = authState.isLoading,
                                forgotEmail = forgotEmailState.value,
                                forgotUserId = forgotUserIdState.value,
                                forgotPassword = forgotPasswordState.value,
                                forgotConfirm = forgotConfirmState.value,
                                forgotPasswordVisible = forgotPasswordVisibleState.value,
                                forgotConfirmVisible = forgotConfirmVisibleState.value,
                                onEmailChange = { forgotEmailState.value = it },
                                onUserIdChange = { forgotUserIdState.value = it },
                                onPasswordChange = { forgotPasswordState.value = it },
                                onConfirmPasswordChange = { forgotConfirmState.value = it },
                                onTogglePasswordVisibility = { forgotPasswordVisibleState.value = !forgotPasswordVisibleState.value },
                                onToggleConfirmPasswordVisibility = { forgotConfirmVisibleState.value = !forgotConfirmVisibleState.value },
                                onSendVerificationClick = {
                                    authMessageState.value = "Verification email sent (UI demo)."
                                },
                                onPasswordResetClick = {
                                    if (forgotUserIdState.value.isBlank()) {
                                        authMessageState.value = "ID is required."
                                        return@ForgotPasswordAuthView
                                    }
                                    if (forgotPasswordState.value.isBlank()) {
                                        authMessageState.value = "Password is required."
                                        return@ForgotPasswordAuthView
                                    }
                                    if (forgotPasswordState.value != forgotConfirmState.value) {
                                        authMessageState.value = "Password and confirm password must match."
                                        return@ForgotPasswordAuthView
                                    }
                                    activePopupState.value = AuthPopup.FORGOT_PASSWORD_SUCCESS
                                }
                            )
                        }

                        // In forgot-password mode, the priority is reversed:
                        // authState.errorMessage wins over the local message. The other two modes
                        // show their message inside their own view.
                        val errorText = when (modeState.value) {
                            AuthMode.LOGIN -> null // Displayed in LoginAuthView
                            AuthMode.SIGN_UP -> null // Displayed in SignUpAuthView
                            AuthMode.FORGOT_PASSWORD -> authState.errorMessage ?: authMessageState.value
                        }
                        if (errorText != null) {
                            Text(
                                text = errorText,
                                modifier = Modifier.padding(start = 8.dp),
                                color = if (modeState.value == AuthMode.FORGOT_PASSWORD && authState.errorMessage != null) {
                                    MaterialTheme.colorScheme.error
                                } else {
                                    authInfoText
                                },
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }

                    // This line sits outside the scrolling column, so it stays visible at the foot
                    // of the card whatever the scroll position.
                    Text(
                        text = appVersionLine,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 12.dp),
                        color = authSubText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Shows the globe icon, the current language label and an arrow as one button. Pressing it only
 * calls onOpen; the parent owns the open state.
 */
@Composable
private fun AuthLanguageSelector(
    language: AppLanguage,
    onOpen: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false
) {
    Box(modifier = modifier) {
        // The transparent container and zero content padding make the button look like a plain
        // text link in authPurple.
        Button(
            onClick = onOpen,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = authPurple
            ),
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Language,
                    contentDescription = "Change language",
                    modifier = Modifier.size(23.dp)
                )
                Text(
                    text = language.label,
                    style = MaterialTheme.typography.labelLarge,
                    color = authPurple
                )
                // The arrow points up when expanded is true and down otherwise. It has no content
                // description, since the globe icon already describes the action.
                Icon(
                    imageVector = if (expanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}
