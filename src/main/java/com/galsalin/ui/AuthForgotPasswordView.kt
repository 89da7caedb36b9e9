/*
 * Draws the forgot-password form as a flat run of composables placed straight into the caller's
 * layout scope. It keeps no state of its own. Every field value and visibility flag arrives as a
 * parameter, and every edit or click leaves through a callback, so the caller owns the state and
 * reacts to it. Top to bottom it shows the email field with an inline send button, a tip line, the
 * ID field, the new and confirm password fields, the reset button and an optional link back to
 * sign-in. isAoxBrand changes heights and button styling, while isLoading disables only the two
 * buttons and leaves the inputs editable.
 */
package com.galsalin.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galsalin.R

/**
 * There is no Column here, so stacking and spacing come from the caller's layout, and the Spacer
 * below separates elements only when the parent is vertical.
 */
@Composable
fun ForgotPasswordAuthView(
    isLoading: Boolean,
    forgotEmail: String,
    forgotId: String,
    forgotPassword: String,
    forgotConfirmPassword: String,
    showForgotPassword: Boolean,
    showForgotConfirmPassword: Boolean,
    onForgotEmailChange: (String) -> Unit,
    onForgotIdChange: (String) -> Unit,
    onForgotPasswordChange: (String) -> Unit,
    onForgotConfirmPasswordChange: (String) -> Unit,
    onToggleForgotPassword: () -> Unit,
    onToggleForgotConfirmPassword: () -> Unit,
    onSendEmailClick: () -> Unit,
    onResetPasswordClick: () -> Unit,
    onBackToSignInClick: (() -> Unit)? = null,
    style: AuthStyle = AuthStyle.default,
    isAoxBrand: Boolean = false
) {
    // The send button sits in the field's trailing slot. With isAoxBrand it is outlined, with a
    // transparent fill, a 1.5dp border and text in style.primary. Otherwise it is filled with
    // authPrimary and has white text. The 6dp end padding keeps it off the field's edge.
    AuthInputField(
        value = forgotEmail,
        onValueChange = onForgotEmailChange,
        placeholder = stringResource(R.string.auth_placeholder_email),
        leadingIcon = Icons.Filled.Email,
        style = style,
        height = if (isAoxBrand) 58.dp else 64.dp,
        trailingContent = {
            Button(
                onClick = onSendEmailClick,
                enabled = !isLoading,
                shape = RoundedCornerShape(20.dp),
                modifier = Modifier
                    .height(32.dp)
                    .padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp),
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 0.dp),
                border = if (isAoxBrand) BorderStroke(1.5.dp, style.primary) else null,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isAoxBrand) Color.Transparent else authPrimary,
                    contentColor = if (isAoxBrand) style.primary else Color.White
                )
            ) {
                Text(stringResource(R.string.auth_send))
            }
        }
    )

    // The tip spans the full width so that centred alignment takes effect, and it uses
    // style.subText to stay secondary to the inputs.
    Text(
        text = stringResource(R.string.auth_check_email_tip),
        color = style.subText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
        modifier = Modifier.fillMaxWidth()
    )

    // No showPassword or onTogglePassword is passed here, unlike the two fields below.
    AuthInputField(
        value = forgotId,
        onValueChange = onForgotIdChange,
        placeholder = stringResource(R.string.auth_placeholder_id),
        leadingIcon = Icons.Filled.AccountCircle,
        style = style,
        height = if (isAoxBrand) 58.dp else 64.dp
    )

    // Visibility follows showForgotPassword. The toggle only calls back, so nothing changes on
    // screen unless the caller flips that flag.
    AuthInputField(
        value = forgotPassword,
        onValueChange = onForgotPasswordChange,
        placeholder = stringResource(R.string.auth_placeholder_password),
        leadingIcon = Icons.Filled.Lock,
        showPassword = showForgotPassword,
        onTogglePassword = onToggleForgotPassword,
        style = style,
        height = if (isAoxBrand) 58.dp else 64.dp
    )

    // It has a flag separate from the field above, so each can be revealed on its own. Nothing in
    // this view compares the two entered values.
    AuthInputField(
        value = forgotConfirmPassword,
        onValueChange = onForgotConfirmPasswordChange,
        placeholder = stringResource(R.string.auth_placeholder_confirm_password),
        leadingIcon = Icons.Filled.Lock,
        showPassword = showForgotConfirmPassword,
        onTogglePassword = onToggleForgotConfirmPassword,
        style = style,
        height = if (isAoxBrand) 58.dp else 64.dp
    )

    Spacer(modifier = Modifier.height(8.dp))
    // The button heights of 56dp and 58dp differ from the field heights of 58dp and 64dp, so each
    // brand keeps the button slightly shorter than the inputs.
    AuthPrimaryButton(
        text = stringResource(R.string.auth_reset_password),
        enabled = !isLoading,
        style = style,
        isAoxBrand = isAoxBrand,
        height = if (isAoxBrand) 56.dp else 58.dp,
        onClick = onResetPasswordClick
    )
    // The link needs both conditions. A caller without isAoxBrand gets no link even when it passes
    // a callback, and the null default hides it for every caller.
    if (isAoxBrand && onBackToSignInClick != null) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.auth_back_to),
                color = style.text,
                style = MaterialTheme.typography.bodyMedium
            )
            // Only this second word is clickable. The call needs no null check because the
            // parameter is a val, so the test above smart-casts it inside the lambda.
            Text(
                text = stringResource(R.string.auth_sign_in),
                color = style.primary,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.clickable { onBackToSignInClick() }
            )
        }
    }
}
