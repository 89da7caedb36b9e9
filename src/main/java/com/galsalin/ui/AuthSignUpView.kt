/*
 * Renders the sign-up form body as a stateless composable: every field value, visibility flag and
 * message comes from the caller, and each edit or tap goes back through a callback, so the caller
 * owns all form state. The content is laid out in order as password, confirmation, optional email,
 * referral code, an inline message, legal links and the primary button. The isAoxBrand flag
 * changes the form: shorter fields and button, no email field, info-colored rather than
 * error-colored messages, and a trailing sign-in link when a handler is supplied.
 */
package com.galsalin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galsalin.R

@Composable
fun SignUpAuthView(
    brandDisplayName: String,
    isLoading: Boolean,
    isSigningUp: Boolean,
    isFindingBestHost: Boolean,
    signUpMessage: String?,
    signUpReferralCode: String,
    signUpPassword: String,
    signUpConfirmPassword: String,
    signUpEmail: String,
    showSignUpPassword: Boolean,
    showSignUpConfirmPassword: Boolean,
    onSignUpReferralCodeChange: (String) -> Unit,
    onSignUpPasswordChange: (String) -> Unit,
    onSignUpConfirmPasswordChange: (String) -> Unit,
    onSignUpEmailChange: (String) -> Unit,
    onToggleSignUpPassword: () -> Unit,
    onToggleSignUpConfirmPassword: () -> Unit,
    onOpenPrivacyPolicy: () -> Unit,
    onOpenTermsOfService: () -> Unit,
    onSignUpClick: () -> Unit,
    onSignInClick: (() -> Unit)? = null,
    style: AuthStyle = AuthStyle.default,
    isAoxBrand: Boolean = false
) {
    // Each password field has its own visibility flag and toggle callback, so showing one leaves
    // the other unchanged; heights are 58 dp for AoX and 64 dp otherwise.
    AuthInputField(
        value = signUpPassword,
        onValueChange = onSignUpPasswordChange,
        placeholder = stringResource(R.string.auth_placeholder_password),
        icon = Icons.Filled.Lock,
        obscured = showSignUpPassword,
        onToggleVisibility = onToggleSignUpPassword,
        style = style,
        fieldHeight = if (isAoxBrand) 58.dp else 64.dp
    )
    AuthInputField(
        value = signUpConfirmPassword,
        onValueChange = onSignUpConfirmPasswordChange,
        placeholder = stringResource(R.string.auth_placeholder_confirm_password),
        icon = Icons.Filled.Lock,
        obscured = showSignUpConfirmPassword,
        onToggleVisibility = onToggleSignUpConfirmPassword,
        style = style,
        fieldHeight = if (isAoxBrand) 58.dp else 64.dp
    )
    // 非 AoX 品牌展示可选的邮箱输入框。
    if (!isAoxBrand) {
        // This branch runs only for non-AoX brands, so the height expression here always yields 64
        // dp.
        AuthInputField(
            value = signUpEmail,
            onValueChange = onSignUpEmailChange,
            placeholder = stringResource(R.string.auth_placeholder_email_optional),
            icon = Icons.Filled.Email,
            style = style,
            fieldHeight = if (isAoxBrand) 58.dp else 64.dp
        )
    }

    // The optional referral code: the referrer's ID, handed to sign-up as it is typed.
    AuthInputField(
        value = signUpReferralCode,
        onValueChange = onSignUpReferralCodeChange,
        placeholder = localizedMessage("Referral Code (Optional)", "推荐码（可选）"),
        icon = Icons.Filled.CardGiftcard,
        style = style,
        fieldHeight = if (isAoxBrand) 58.dp else 64.dp
    )

    // 中文注释：注册页内联消息，AoX 品牌使用 infoText 颜色，其余使用错误色。
    if (signUpMessage != null) {
        val messageColor = if (isAoxBrand) style.infoText else MaterialTheme.colorScheme.error
        Text(
            text = signUpMessage,
            color = messageColor,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(start = 8.dp)
        )
    }

    // brandDisplayName is used only here, to fill in the legal-links text.
    AuthLegalLinksText(
        brandDisplayName = brandDisplayName,
        onOpenPrivacyPolicy = onOpenPrivacyPolicy,
        onOpenTermsOfService = onOpenTermsOfService,
        style = style
    )
    Spacer(modifier = Modifier.height(8.dp))
    // With isSigningUp and isFindingBestHost both true, the host-search text wins;
    // isFindingBestHost alone, with isSigningUp false, still yields the plain sign-up label.
    val buttonText = when {
        isSigningUp && isFindingBestHost -> stringResource(R.string.finding_best_host)
        isSigningUp -> stringResource(R.string.auth_signing_up)
        else -> stringResource(R.string.auth_sign_up)
    }
    // The enabled state follows the caller's isLoading flag, while the button's own loading state
    // follows isSigningUp only, so any other loading work disables the button without passing it a
    // true isLoading.
    AuthPrimaryButton(
        text = buttonText,
        enabled = !isLoading,
        isLoading = isSigningUp,
        isAoxBrand = isAoxBrand,
        style = style,
        buttonHeight = if (isAoxBrand) 56.dp else 58.dp,
        onClick = onSignUpClick
    )
    // Both checks are needed: non-AoX brands never show the link even when a callback is supplied,
    // and an AoX screen without a callback shows no link either.
    if (isAoxBrand && onSignInClick != null) {
        // AoX 注册页底部引导：已有帐户时可点击跳转登录。
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.auth_have_account),
                color = style.text,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.width(6.dp))
            // Inside this branch onSignInClick is smart-cast to non-null, so the tap handler calls
            // it directly.
            Text(
                text = stringResource(R.string.auth_sign_in),
                modifier = Modifier.clickable { onSignInClick() },
                color = style.primary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
