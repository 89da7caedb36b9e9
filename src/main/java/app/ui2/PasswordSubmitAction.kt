/*
 * Validates a password form when invoked: any failure writes one message to the error state and
 * skips submission, while success clears the error and calls onSubmit.
 */
package app.ui2

class PasswordSubmitAction(
    private val onSubmit: (name: String?, password: String, optionalInput: String?) -> Unit,
    private val passwordState: b1.u1_2<String>,
    private val errorState: b1.u1_2<String?>,
    private val confirmPasswordState: b1.u1_2<String>,
    private val nameState: b1.u1_2<String>,
    private val skipOptionalState: b1.u4_2<Boolean>,
    private val optionalState: b1.u1_2<String>,
) : () -> Unit {
    override fun invoke() {
        val password = passwordState.value
        // Rules are checked in order, so only the first failing rule's message is shown.
        val error = when {
            password.isBlank() -> "Password is required."
            !isPasswordLengthValid(password) -> passwordLengthMessage()
            password != confirmPasswordState.value -> "Password and confirm password must match."
            else -> null
        }
        if (error != null) {
            errorState.value = error
        } else {
            errorState.value = null
            // A blank name or optional text becomes null, the optional field is null whenever skip
            // is set, and the password is passed untrimmed.
            onSubmit(
                nameState.value.trim().ifBlank { null },
                passwordState.value,
                if (skipOptionalState.value) {
                    null
                } else {
                    optionalState.value.trim().ifBlank { null }
                },
            )
        }
    }
}
