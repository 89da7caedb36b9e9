/*
 * Handles a password submit. When isBusy is false, it checks the new password's length, then that
 * it equals the confirmation, then that a stored session exists, and only then starts
 * ResetPasswordAction in the given coroutine scope. Each failed check writes a message into
 * passwordError and stops there; a submit while isBusy is true does nothing.
 */
package app.account

import android.content.Context
import app.prefs.AppPrefs
import app.ui2.HostFailover
import app.ui2.VoucherText
import app.ui2.isPasswordLengthValid
import app.ui2.passwordLengthMessage
import app.flow.MutableState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PasswordSubmitAction(
    private val context: Context,
    private val isBusy: MutableState2<Boolean>,
    private val password: MutableState2<String>,
    private val passwordError: MutableState2<String?>,
    private val confirmPassword: MutableState2<String>,
    private val loadingState: MutableState2<Boolean>,
    private val scope: CoroutineScope,
    private val authRepository: AppPrefs,
    private val repository: HostFailover,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val fieldWidth = RalsavoScreens.FieldWidth

        // isBusy is only read here; it is passed on to ResetPasswordAction along with
        // loadingState.
        if (!isBusy.value) {
            val isValid = isPasswordLengthValid(password.value)
            if (!isValid) {
                passwordError.value = passwordLengthMessage()
            } else if (password.value != confirmPassword.value) {
                // pickByLanguage receives the English text and an alternative string; the mismatch
                // is checked only after the length rule passes, so a too-short pair reports the
                // length message first.
                val pickByLanguage = VoucherText.pickByLanguage("Passwords do not match", "\u5bc6\u7801\u4e0d\u5339\u914d")
                passwordError.value = pickByLanguage
            } else {
                val value = authRepository.getSession()
                if (value != null) {
                    val resetAction = ResetPasswordAction(
                        repository,
                        value,
                        context,
                        onDone,
                        isBusy,
                        loadingState,
                        password,
                        passwordError,
                        null
                    )

                    // The action runs as the coroutine body, and any earlier message in
                    // passwordError is left as it was when the request starts.
                    scope.launch(block = resetAction)
                } else {
                    val pickByLanguage = VoucherText.pickByLanguage("Please sign in first", "\u8bf7\u5148\u767b\u5f55")
                    passwordError.value = pickByLanguage
                }
            }
        }
    }
}
