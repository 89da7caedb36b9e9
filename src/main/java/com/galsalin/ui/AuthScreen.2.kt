/*
 * Renders one scrollable sign-in form that switches between a login mode and a registration mode,
 * plus a dialog for picking the app language. The typed text, the current mode, a local validation
 * message and the dialog flag are all held in remembered Compose state inside this function. The
 * caller supplies the texts, the server-side error messages and the submitting flag, and gets
 * results back only through the callbacks. Each submit button runs local password checks first,
 * and it calls the login or register callback only when those checks pass.
 */
package com.galsalin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.galsalin.i18n.AppLanguage

@Composable
fun AuthScreen(
    title: String,
    subtitle: String,
    currentLanguage: AppLanguage,
    isSubmitting: Boolean,
    loadingPhase: LoadingPhase,
    isAoxNetwork: Boolean,
    errorMessage: String?,
    registerErrorMessage: String?,
    onLanguageSelected: (AppLanguage) -> Unit,
    onLoginSubmit: (email: String, password: String) -> Unit,
    onRegisterSubmit: (String?, String, String?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts in Login mode; because this uses remember rather than rememberSaveable, the mode and
    // every field below reset whenever the composable leaves composition or the activity is
    // recreated.
    var authMode by remember { mutableStateOf(AuthMode.Login) }
    // Local validation error shown above the server-side messages
    var formError by remember { mutableStateOf<String?>(null) }
    var showLanguageMenu by remember { mutableStateOf(false) }

    // Login and register fields use separate state, so switching modes keeps what was typed in
    // each form and never copies a password from one form to the other.
    var loginEmail by remember { mutableStateOf("") }
    var loginPassword by remember { mutableStateOf("") }

    var registerPassword by remember { mutableStateOf("") }
    var registerConfirmPassword by remember { mutableStateOf("") }
    var registerInviteCode by remember { mutableStateOf("") }
    var registerName by remember { mutableStateOf("") }

    // The dialog lists every AppLanguage entry; tapping one closes the dialog before it calls
    // onLanguageSelected, so the picker is gone even if the caller recomposes with a new language.
    if (showLanguageMenu) {
        AlertDialog(
            onDismissRequest = { showLanguageMenu = false },
            text = {
                Column {
                    for (language in AppLanguage.entries) {
                        TextButton(
                            onClick = {
                                showLanguageMenu = false
                                onLanguageSelected(language)
                            },
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(
                                text = stringResource(language.labelResId),
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { showLanguageMenu = false }) {
                    // Uses the platform's own cancel string, so this label comes from Android's
                    // resources rather than the app's.
                    Text(stringResource(android.R.string.cancel))
                }
            },
        )
    }

    // The caller's modifier is applied first; verticalScroll comes before padding, so the 24dp
    // padding scrolls together with the content.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header row: title + language selector
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = title, style = MaterialTheme.typography.headlineSmall)
            AuthLanguageSelector(
                currentLanguage = currentLanguage,
                onClick = { showLanguageMenu = true },
                isAoxBrand = isAoxNetwork,
            )
        }
        Text(text = subtitle, modifier = Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(18.dp))

        // Precedence is the local error first, then the server message for the current mode only.
        // For example, in Register mode with formError null and errorMessage set,
        // registerErrorMessage is shown, or nothing if it is null.
        val shownError = formError ?: if (authMode == AuthMode.Register) registerErrorMessage else errorMessage
        if (shownError != null) {
            Text(text = shownError, color = MaterialTheme.colorScheme.error)
            Spacer(modifier = Modifier.height(8.dp))
        }

        if (authMode == AuthMode.Register) {
            OutlinedTextField(
                value = registerName,
                onValueChange = { registerName = it },
                label = { Text("Name") },
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = registerPassword,
                onValueChange = { registerPassword = it },
                label = { Text("Password") },
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = registerConfirmPassword,
                onValueChange = { registerConfirmPassword = it },
                label = { Text("Confirm password") },
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = registerInviteCode,
                onValueChange = { registerInviteCode = it },
                label = { Text("Invite code") },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Disabled while isSubmitting is true, so repeated taps can't send a second request.
            // The checks run in order, and the first failure sets formError and stops. A blank
            // password therefore shows the required message even when the confirmation differs,
            // and only one message appears at a time.
            Button(
                onClick = {
                    if (registerPassword.isBlank()) {
                        formError = "Password is required."
                        return@Button
                    }
                    if (!isValidPassword(registerPassword)) {
                        formError = PASSWORD_LENGTH_ERROR_MESSAGE
                        return@Button
                    }
                    if (registerPassword != registerConfirmPassword) {
                        formError = "Password and confirm password must match."
                        return@Button
                    }
                    formError = null
                    // Optional fields are sent as null when left blank
                    onRegisterSubmit(
                        registerName.trim().ifBlank { null },
                        registerPassword,
                        registerInviteCode.trim().ifBlank { null },
                    )
                },
                enabled = !isSubmitting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Create account")
            }
        } else {
            OutlinedTextField(
                value = loginEmail,
                onValueChange = { loginEmail = it },
                label = { Text("Email") },
                modifier = Modifier.fillMaxWidth(),
            )
            OutlinedTextField(
                value = loginPassword,
                onValueChange = { loginPassword = it },
                label = { Text("Password") },
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Disabled while submitting. Login validates only the password through
            // isValidPassword. The email is trimmed but not checked, and the password is sent
            // untrimmed.
            Button(
                onClick = {
                    if (!isValidPassword(loginPassword)) {
                        formError = PASSWORD_LENGTH_ERROR_MESSAGE
                        return@Button
                    }
                    formError = null
                    onLoginSubmit(loginEmail.trim(), loginPassword)
                },
                enabled = !isSubmitting,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Log in")
            }
        }

        TextButton(
            onClick = {
                authMode = if (authMode == AuthMode.Register) AuthMode.Login else AuthMode.Register
                formError = null
            },
        ) {
            // The label names the mode the user would switch to, which is the opposite of the mode
            // currently shown.
            Text(if (authMode == AuthMode.Register) "Log in" else "Create account")
        }
    }
}
