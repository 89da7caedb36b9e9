/*
 * Draws the shared pieces of the authentication screens: a modal result popup with an icon badge,
 * a title bar, a pill-shaped text field that can become a password field, a pill-shaped primary
 * button with an optional spinner, and a text test for device-limit errors. AuthPopupDialog picks
 * its body text and button label from the AuthPopup value and hands the icon to PopupBadge, while
 * the field and button take their colours from an AuthStyle. The later AuthInputField and
 * AuthPrimaryButton overloads only rename parameters and forward to the first definitions, so
 * layout and colour changes belong there. Nothing here holds state: visibility, text and loading
 * flags all come from the caller. The top-level isMaxDeviceReachedMessage carries a JvmName
 * because on the JVM it would otherwise share the extension's static signature.
 */
package com.galsalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.galsalin.R

/**
 * Fixed palette read directly by the popup, badge and header, whereas the field and button take
 * every colour from the AuthStyle they are given.
 */
val AuthScreenBg = Color(0xFFF5F5F5)
val AuthFieldBg = Color(0xFFF9F9F9)
val AuthFieldBorder = Color(0xFFE7E7E7)
val AuthPrimary = Color(0xFF8B84E8)
val AuthPrimaryDark = Color(0xFF29208A)
val AuthPrimaryDeep = Color(0xFF4A21B6)
val AuthText = Color(0xFF212121)
val AuthSubText = Color(0xFF7A7A7A)
val AuthInfoText = Color(0xFF6660CF)

/**
 * Modal popup for one finished auth outcome. Both the close icon and a dismiss request from the
 * dialog window call onDismiss, while the bottom button calls onPrimaryAction, so a caller that
 * wants the same effect from both must pass the same behaviour to each. registrationId and
 * registrationEmail are shown only for SIGN_UP_SUCCESS, and brandDisplayName is inserted into its
 * first sentence.
 */
@Composable
fun AuthPopupDialog(
    popup: AuthPopup,
    brandDisplayName: String,
    registrationId: String,
    registrationEmail: String,
    onDismiss: () -> Unit,
    onPrimaryAction: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = Color.White
        ) {
            // fillMaxWidth inside the Dialog fills the dialog's width, and spacedBy puts 12dp
            // between every child, including the badge and each single text line.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // End arrangement pushes the close icon to the right edge of a full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close))
                    }
                }

                PopupBadge(popup = popup)

                // Each branch lists its own title, body and button; AuthPopup values are matched
                // without an else branch here and in PopupBadge, so a new value needs a branch in
                // both places.
                when (popup) {
                    AuthPopup.SIGN_UP_SUCCESS -> {
                        Text(
                            text = stringResource(R.string.registration_successful),
                            style = MaterialTheme.typography.headlineSmall
                        )
                        // Hard-coded English with the brand name interpolated, unlike the titles
                        // and button labels, which come from string resources.
                        Text(
                            text = "You have successfully registered your account with $brandDisplayName.",
                            color = AuthText,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Text(
                            text = "Please verify your email in your account page.",
                            color = AuthText,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Text(
                            text = stringResource(R.string.id),
                            color = AuthSubText,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // ifBlank shows "-" for an empty or whitespace-only id, so the bold value
                        // line never renders empty; the email value below follows the same rule.
                        Text(
                            text = registrationId.ifBlank { "-" },
                            style = MaterialTheme.typography.headlineSmall,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = stringResource(R.string.auth_placeholder_email),
                            color = AuthSubText,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Text(
                            text = registrationEmail.ifBlank { "-" },
                            style = MaterialTheme.typography.headlineSmall,
                            fontWeight = FontWeight.Bold
                        )

                        // The button carries the close label yet calls onPrimaryAction rather than
                        // onDismiss.
                        AuthPrimaryButton(
                            text = stringResource(R.string.close),
                            enabled = true,
                            onClick = onPrimaryAction
                        )
                    }

                    AuthPopup.MAX_DEVICE_REACHED -> {
                        Text(
                            text = stringResource(R.string.max_devices_reached),
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(
                            text = "You have to sign out one of your devices to sign in to this device.",
                            color = AuthText,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        AuthPrimaryButton(
                            text = stringResource(R.string.got_it),
                            enabled = true,
                            onClick = onPrimaryAction
                        )
                    }

                    AuthPopup.FORGOT_PASSWORD_SUCCESS -> {
                        Text(
                            text = stringResource(R.string.password_changed),
                            style = MaterialTheme.typography.headlineSmall
                        )
                        Text(
                            text = "Your password has been changed successfully. Remember to use your new password to access your account in the future.",
                            color = AuthText,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        AuthPrimaryButton(
                            text = stringResource(R.string.back_to_sign_in),
                            enabled = true,
                            onClick = onPrimaryAction
                        )
                    }
                }
            }
        }
    }
}

/**
 * Circular 56dp badge with a 30dp icon centred inside it; background, icon and tint are chosen
 * together for each popup value.
 */
@Composable
fun PopupBadge(popup: AuthPopup) {
    // The when is an expression destructured into three values, so it must cover every AuthPopup
    // value for this to compile.
    val (bg, icon, tint) = when (popup) {
        AuthPopup.SIGN_UP_SUCCESS -> Triple(Color(0xFFECE9FF), Icons.Default.AccountCircle, AuthPrimaryDeep)
        AuthPopup.MAX_DEVICE_REACHED -> Triple(Color(0xFFEFEDFF), Icons.Default.Warning, AuthPrimaryDark)
        AuthPopup.FORGOT_PASSWORD_SUCCESS -> Triple(Color(0xFFE9E6FF), Icons.Default.CheckCircle, AuthPrimaryDeep)
    }

    Box(
        modifier = Modifier
            .size(56.dp)
            .background(bg, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription leaves the badge unannounced by accessibility services; the
        // title text in the dialog carries the meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = tint,
            modifier = Modifier.size(30.dp)
        )
    }
}

/**
 * Fixed 52dp bar with the title centred across the full width; the optional button sits at the
 * left edge of the same Box, so the title stays centred whether or not the button is shown.
 */
@Composable
fun AuthHeader(
    title: String,
    showBack: Boolean,
    onBack: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (showBack) {
            IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
                Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close), tint = AuthText)
            }
        }
        Text(
            text = title,
            color = AuthText,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * Core text field that the other AuthInputField overloads forward to. It becomes a password field
 * only when both passwordVisible and onPasswordVisibilityToggle are non-null; with just one of
 * them it behaves as a plain field. A call naming only value, onValueChange and placeholder
 * resolves here, since each of the other two overloads has a parameter without a default.
 */
@Composable
fun AuthInputField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    leadingIcon: ImageVector? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    passwordVisible: Boolean? = null,
    onPasswordVisibilityToggle: (() -> Unit)? = null,
    style: AuthStyle = AuthStyle.default,
    height: Dp = 64.dp
) {
    val isPassword = passwordVisible != null && onPasswordVisibilityToggle != null
    // Masks the text only while the field is a password field and passwordVisible is false; for
    // example passwordVisible = true shows the typed characters.
    val visualTransformation = if (isPassword && !passwordVisible) PasswordVisualTransformation() else VisualTransformation.None
    // Autocorrect is off in both cases; the password branch also requests the password keyboard
    // type.
    val keyboardOptions = if (isPassword) {
        KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password)
    } else {
        KeyboardOptions(autoCorrectEnabled = false)
    }

    // The caller fixes the height, and singleLine keeps the text on one row.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        placeholder = { Text(placeholder, color = style.subText) },
        leadingIcon = leadingIcon?.let { icon ->
            { Icon(icon, contentDescription = null, tint = style.subText) }
        },
        // Custom trailing content wins over the password visibility toggle
        trailingIcon = {
            if (trailingContent != null) {
                // Caller-supplied trailing content replaces the toggle entirely, so a password
                // field given trailingContent has no visibility toggle.
                trailingContent()
            } else if (isPassword) {
                // The toggle only reports the click; the caller must flip passwordVisible for the
                // icon and the masking to change.
                IconButton(onClick = onPasswordVisibilityToggle) {
                    Icon(
                        imageVector = if (passwordVisible == true) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                        contentDescription = if (passwordVisible == true) "Hide password" else "Show password",
                        tint = style.subText
                    )
                }
            }
        },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(height / 2),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = style.text,
            unfocusedTextColor = style.text,
            focusedContainerColor = style.fieldBg,
            unfocusedContainerColor = style.fieldBg,
            focusedBorderColor = style.fieldBorder,
            unfocusedBorderColor = style.fieldBorder
        )
    )
}

/**
 * Core filled or outlined button that the other AuthPrimaryButton overload forwards to. A call
 * without isAoxBrand resolves here, since that overload requires it.
 */
@Composable
fun AuthPrimaryButton(
    text: String,
    enabled: Boolean,
    showLeftLoader: Boolean = false,
    outlined: Boolean = false,
    style: AuthStyle = AuthStyle.default,
    height: Dp = 58.dp,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        enabled = enabled,
        shape = RoundedCornerShape(height / 2),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (outlined) Color.Transparent else style.primary,
            contentColor = if (outlined) style.primary else style.primaryText,
            disabledContainerColor = if (outlined) Color.Transparent else style.fieldBorder,
            disabledContentColor = style.subText
        ),
        border = if (outlined) BorderStroke(1.5.dp, style.primary) else null
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Spinner plus spacer add 24dp before the label, and the Row's centre arrangement
            // keeps the pair centred; the spinner takes the same colour as the label.
            if (showLeftLoader) {
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                    color = if (outlined) style.primary else style.primaryText
                )
                Spacer(Modifier.width(8.dp))
            }
            Text(
                text,
                color = if (outlined) style.primary else style.primaryText,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

// Heuristic match on server error text: mentions a device together with a limit word
fun String.isMaxDeviceReachedMessage(): Boolean {
    // Kotlin's lowercase() uses the invariant locale, so matching does not depend on the device
    // language.
    val lowered = lowercase()
    // Plain substring checks: "devices" and "Device" both match, and "maximum" counts through
    // "max". For example "Device limit exceeded" gives true, while "Maximum attempts reached"
    // gives false because it names no device.
    val mentionsDevice = lowered.contains("device")
    val mentionsLimit = lowered.contains("max") ||
        lowered.contains("limit") ||
        lowered.contains("reached") ||
        lowered.contains("reach")
    // Both conditions must hold, so an empty string returns false.
    return mentionsDevice && mentionsLimit
}

/**
 * The input field under the parameter names the login and forgot-password forms pass:
 * showPassword and onTogglePassword make it a password field.
 */
@Composable
fun AuthInputField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    leadingIcon: ImageVector? = null,
    showPassword: Boolean,
    onTogglePassword: () -> Unit,
    style: AuthStyle = AuthStyle.default,
    height: Dp = 64.dp
) {
    // The argument names passwordVisible and onPasswordVisibilityToggle exist only on the core
    // overload, so this call resolves there rather than to itself; both are always non-null, so
    // this form always yields a password field.
    AuthInputField(
        value = value,
        onValueChange = onValueChange,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        passwordVisible = showPassword,
        onPasswordVisibilityToggle = onTogglePassword,
        style = style,
        height = height
    )
}

/**
 * The input field under the parameter names the sign-up form passes. The form hands in its
 * show-password flag as obscured, so the text shows while that flag is true.
 */
@Composable
fun AuthInputField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    icon: ImageVector?,
    obscured: Boolean? = null,
    onToggleVisibility: (() -> Unit)? = null,
    style: AuthStyle = AuthStyle.default,
    fieldHeight: Dp = 64.dp
) {
    // Forwards obscured unchanged as passwordVisible; if either obscured or onToggleVisibility is
    // left null, the result is a plain text field. fieldHeight becomes the core height.
    AuthInputField(
        value = value,
        onValueChange = onValueChange,
        placeholder = placeholder,
        leadingIcon = icon,
        passwordVisible = obscured,
        onPasswordVisibilityToggle = onToggleVisibility,
        style = style,
        height = fieldHeight
    )
}

/**
 * The primary button under the parameter names the auth forms and the legal dialog pass:
 * isLoading shows the loader, label is the text, buttonHeight the height.
 */
@Composable
fun AuthPrimaryButton(
    text: String = "",
    enabled: Boolean,
    isLoading: Boolean = false,
    isAoxBrand: Boolean,
    style: AuthStyle = AuthStyle.default,
    height: Dp = 58.dp,
    buttonHeight: Dp = height,
    label: String = text,
    onClick: () -> Unit
) {
    // label defaults to text and buttonHeight to height, so when both are passed the later names
    // win: text "A" with label "B" draws "B", and height 40dp with buttonHeight 50dp draws 50dp.
    // The call names showLeftLoader, which only the core overload has, so it does not call itself.
    AuthPrimaryButton(
        text = label,
        enabled = enabled,
        showLeftLoader = isLoading,
        // The AoX palette's label colour is the button's own orange: its label is drawn white.
        style = if (isAoxBrand) style.copy(primaryText = Color.White) else style,
        height = buttonHeight,
        onClick = onClick
    )
}

/** The device-limit check in the call form the auth screen uses. */
@JvmName("isMaxDeviceReachedText")
fun isMaxDeviceReachedMessage(message: String): Boolean = message.isMaxDeviceReachedMessage()
