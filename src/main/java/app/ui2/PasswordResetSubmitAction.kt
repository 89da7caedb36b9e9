/*
 * Turns the current form values into either one error message in messageMut or one call to
 * onSubmit, with the mode fixed at construction deciding which field holds which value. Checks run
 * in a fixed order and the first failure wins, so a blank id with a blank password shows only the
 * id message.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.galsalin.aox.R

/**
 * Validates auth form input and submits it.
 *
 * Modes 0 and 1 check the id in [primaryField], the password in [pwdMut] and its
 * confirmation in [rptMut], set [stepMut] to the reset step and start a password reset.
 * Any other mode checks the new password in [primaryField] against the confirmation in
 * [stepMut] and submits it together with the optional values of [pwdMut] and [rptMut].
 */
class PasswordResetSubmitAction(
    private val context: Context,
    private val onSubmit: (String?, String, Any?) -> Unit,
    private val primaryField: MutableState<String>,
    private val messageMut: MutableState<String?>,
    private val stepMut: MutableState<Any?>,
    private val pwdMut: MutableState<String>,
    private val rptMut: MutableState<String>,
    private val extraState: State<*>,
    private val mode: Int
) : () -> Unit {

    /**
     * Takes extraState before rptMut, the reverse of the primary order, and always passes mode 2,
     * so instances built here take the new-password branch.
     */
    constructor(
        context: Context,
        onSubmit: (String?, String, Any?) -> Unit,
        primaryField: MutableState<String>,
        messageMut: MutableState<String?>,
        stepMut: MutableState<Any?>,
        pwdMut: MutableState<String>,
        extraState: State<*>,
        rptMut: MutableState<String>
    ) : this(context, onSubmit, primaryField, messageMut, stepMut, pwdMut, rptMut, extraState, 2)

    override fun invoke() {
        when (mode) {
            0, 1 -> {
                if (primaryField.value.isBlank()) {
                    messageMut.value = context.getString(R.string.auth_id_required)
                    // Every failed check clears stepMut, so the reset step is set only when a
                    // submit actually happens.
                    stepMut.value = null
                } else if (pwdMut.value.isBlank()) {
                    messageMut.value = context.getString(R.string.auth_password_required)
                    stepMut.value = null
                } else if (!isPasswordLengthValid(pwdMut.value)) {
                    messageMut.value = passwordLengthMessage()
                    stepMut.value = null
                } else if (pwdMut.value != rptMut.value) {
                    messageMut.value = context.getString(R.string.auth_password_confirm_mismatch)
                    stepMut.value = null
                } else {
                    messageMut.value = null
                    // The reset step is stored before onSubmit runs, so it is already visible
                    // while the submit is in progress.
                    stepMut.value = AuthIntent.RESET_PASSWORD
                    // In modes 0 and 1, extraState must be a MutableState or this cast throws
                    // before onSubmit is called.
                    onSubmit(
                        primaryField.value,
                        pwdMut.value,
                        ResetPasswordCallback(
                            extraState as MutableState<*>,
                            primaryField,
                            pwdMut,
                            rptMut,
                            mode
                        )
                    )
                }
            }
            else -> {
                if (primaryField.value.isBlank()) {
                    messageMut.value = context.getString(R.string.auth_password_required)
                } else if (!isPasswordLengthValid(primaryField.value)) {
                    messageMut.value = passwordLengthMessage()
                } else if (primaryField.value != stepMut.value) {
                    // Here stepMut holds the confirmation, and a value that is not an equal
                    // String, including null, counts as a mismatch.
                    messageMut.value = context.getString(R.string.auth_password_confirm_mismatch)
                } else {
                    messageMut.value = null
                    // Trims the value and turns a blank result into null, so "  " gives null and "
                    // ab " gives "ab".
                    val token = pwdMut.value.trim().takeIf { it.isNotBlank() }
                    // extraState must hold a Boolean; when it is true, the confirmation is sent as
                    // null whatever rptMut contains.
                    val confirm = if (!(extraState.value as Boolean)) rptMut.value.trim().takeIf { it.isNotBlank() }
                        else null
                    // The new password is the second argument here, while the reset branch passes
                    // it second after the id.
                    onSubmit(token, primaryField.value, confirm)
                }
            }
        }
    }
}
