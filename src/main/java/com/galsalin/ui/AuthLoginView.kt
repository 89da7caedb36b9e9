/*
 * Renders the login form: identifier and password fields, an optional message, an optional
 * forgot-password link, legal-link text, a primary button and a sign-up entry. All state is
 * hoisted, so the caller supplies the field values, visibility and loading flags and receives
 * every user action through callbacks. isAoxBrand switches between two layouts, changing field and
 * button heights, message colour, whether the forgot-password link can appear, and how sign-up is
 * offered. AuthLegalLinksText tags the two link labels with string annotations and maps tap
 * offsets back to the matching callback.
 */
package com.galsalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galsalin.R
import app.ui2.AuthMode as LoadingPhase

/**
 * Emits its children as siblings without a wrapping layout, so the calling scope decides how they
 * are stacked and spaced. Typed text reaches the screen only if the caller feeds onLoginIdChange
 * and onLoginPasswordChange values back in as loginId and loginPassword.
 */
@Composable
fun LoginAuthView(
    brandDisplayName: String,
    isLoading: Boolean,
    loadingPhase: LoadingPhase?,
    isFindingBestHost: Boolean,
    loginMessage: String?,
    loginId: String,
    loginPassword: String,
    showLoginPassword: Boolean,
    onLoginIdChange: (String) -> Unit,
    onLoginPasswordChange: (String) -> Unit,
    onToggleLoginPassword: () -> Unit,
    onForgotPasswordClick: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
    onOpenTermsOfService: () -> Unit,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    style: AuthStyle = AuthStyle.Default,
    isAoxBrand: Boolean = false,
    showForgotPasswordLink: Boolean = true,
) {
    // The Aox brand uses 58dp fields and the default brand uses 64dp; the password field below
    // matches so both rows line up.
    AuthInputField(
        value = loginId,
        onValueChange = onLoginIdChange,
        placeholder = stringResource(R.string.auth_placeholder_id_email),
        leadingIcon = Icons.Filled.AccountCircle,
        style = style,
        height = if (isAoxBrand) 58.dp else 64.dp,
    )
    // Visibility is controlled from outside: the field reports taps through onToggleLoginPassword,
    // and the caller must flip showLoginPassword for the mask to change.
    AuthInputField(
        value = loginPassword,
        onValueChange = onLoginPasswordChange,
        placeholder = stringResource(R.string.auth_placeholder_password),
        leadingIcon = Icons.Filled.Lock,
        showPassword = showLoginPassword,
        onTogglePassword = onToggleLoginPassword,
        style = style,
        height = if (isAoxBrand) 58.dp else 64.dp,
    )
    // Shown only when a message is present; the Aox brand uses style.infoText rather than the
    // theme's error colour.
    if (loginMessage != null) {
        Text(
            text = loginMessage,
            color = if (isAoxBrand) style.infoText else MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(start = 8.dp),
        )
    }
    // Both conditions must hold, so on the default brand showForgotPasswordLink has no effect and
    // no forgot-password link is drawn.
    if (isAoxBrand && showForgotPasswordLink) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.auth_forget_password),
                color = style.subText,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.clickable { onForgotPasswordClick() },
            )
        }
    }
    AuthLegalLinksText(
        brandDisplayName = brandDisplayName,
        onOpenPrivacyPolicy = onOpenPrivacyPolicy,
        onOpenTermsOfService = onOpenTermsOfService,
        style = style,
    )

    Spacer(Modifier.height(8.dp))
    // The when is an expression with no else branch, so it must cover every LoadingPhase value and
    // null; a new phase needs its own branch. For example, LOGIN with isFindingBestHost true shows
    // finding_best_host, while LOGOUT or null falls back to the plain sign-in label.
    val loginButtonText = when (loadingPhase) {
        LoadingPhase.LOGIN -> {
            if (isFindingBestHost) stringResource(R.string.finding_best_host) else stringResource(R.string.auth_signing_in)
        }
        LoadingPhase.SIGN_UP -> stringResource(R.string.auth_signing_up)
        LoadingPhase.FETCHING_METADATA -> stringResource(R.string.auth_fetching_nodes)
        LoadingPhase.LOGOUT, LoadingPhase.SEND_RESET_EMAIL, LoadingPhase.RESET_PASSWORD, null -> stringResource(R.string.auth_sign_in)
    }
    // The button is disabled during any loading phase, but the loading indicator is requested only
    // for LOGIN. With isLoading true and SIGN_UP, the button is disabled and labelled "signing
    // up", but no loading indicator is requested.
    AuthPrimaryButton(
        text = loginButtonText,
        enabled = !isLoading,
        isLoading = isLoading && loadingPhase == LoadingPhase.LOGIN,
        isAoxBrand = isAoxBrand,
        style = style,
        height = if (isAoxBrand) 56.dp else 58.dp,
        onClick = onLoginClick,
    )
    // The default-brand branch draws its divider, text and button from the file-level
    // authFieldBorder, authSubText and authPrimaryDark, so the style argument does not recolour
    // these elements.
    if (!isAoxBrand) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The two 96dp rules on either side of the "or" label form a centred divider.
            Box(
                Modifier
                    .height(1.dp)
                    .width(96.dp)
                    .background(authFieldBorder)
            )
            Text(
                text = stringResource(R.string.auth_or),
                color = authSubText,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
            Box(
                Modifier
                    .height(1.dp)
                    .width(96.dp)
                    .background(authFieldBorder)
            )
        }
        // Here the whole rounded surface is the tap target for sign-up.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSignUpClick() },
            shape = RoundedCornerShape(14.dp),
            color = authPrimaryDark,
        ) {
            Row(
                modifier = Modifier.padding(vertical = 16.dp, horizontal = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.auth_no_account_need_create),
                    color = Color.White,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                )
            }
        }
    } else {
        // On the Aox brand only the trailing "sign up" word is clickable; the leading text is
        // plain.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.auth_no_account),
                color = style.text,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.auth_sign_up),
                color = style.primary,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.clickable { onSignUpClick() },
            )
        }
    }
}

/**
 * Each constant is used as both the annotation tag and its value, and the click handler looks
 * annotations up by these tags.
 */
private const val AUTH_LINK_PRIVACY = "privacy"
private const val AUTH_LINK_TERMS = "terms"

@Composable
fun AuthLegalLinksText(
    brandDisplayName: String,
    onOpenPrivacyPolicy: () -> Unit,
    onOpenTermsOfService: () -> Unit,
    style: AuthStyle,
) {
    // The prefix is a format string filled with the brand name, so the sentence reads naturally
    // around the two links.
    val prefix = stringResource(R.string.auth_terms_prefix, brandDisplayName)
    val privacyLabel = stringResource(R.string.privacy_policy)
    val andLabel = stringResource(R.string.auth_terms_and)
    val termsLabel = stringResource(R.string.terms_of_service)
    val suffix = stringResource(R.string.auth_terms_suffix)
    val annotated = buildAnnotatedString {
        append(prefix)
        // Each pushStringAnnotation is closed by the matching pop below, so the annotation covers
        // exactly the label appended inside withStyle; withStyle pops its own span style.
        pushStringAnnotation(AUTH_LINK_PRIVACY, AUTH_LINK_PRIVACY)
        withStyle(
            SpanStyle(
                color = style.primary,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(privacyLabel)
        }
        pop()
        append(andLabel)
        pushStringAnnotation(AUTH_LINK_TERMS, AUTH_LINK_TERMS)
        withStyle(
            SpanStyle(
                color = style.primary,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            append(termsLabel)
        }
        pop()
        append(suffix)
    }
    ClickableText(
        text = annotated,
        style = MaterialTheme.typography.bodySmall.copy(
            color = style.subText,
            textAlign = TextAlign.Center,
        ),
        modifier = Modifier.fillMaxWidth(),
        onClick = { offset ->
            annotated.getStringAnnotations(AUTH_LINK_PRIVACY, offset, offset).firstOrNull()?.let {
                onOpenPrivacyPolicy()
            } ?: annotated.getStringAnnotations(AUTH_LINK_TERMS, offset, offset).firstOrNull()?.let {
                onOpenTermsOfService()
            }
        },
    )
}
