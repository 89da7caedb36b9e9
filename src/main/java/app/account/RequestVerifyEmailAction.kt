/*
 * Sends an email verification request while a sending flag is raised, then reports the outcome
 * with a short toast. On success it calls onSent and then onDone. On failure it shows the error
 * description, prefixed with the failure text.
 */
package app.account

import android.content.Context
import android.widget.Toast
import app.flow.MutableState2
import app.log.ErrorMessages
import app.prefs.AppPrefs
import app.ui2.HostFailover
import com.galsalin.aox.R

class RequestVerifyEmailAction(private val sendingState: MutableState2<Boolean>, private val api: HostFailover, private val user: AppPrefs.Session, private val email: String, private val context: Context, private val onSent: () -> Unit, private val onDone: ActiveScope) {
    suspend fun run() {
        sendingState.setValue(true)
        val requestResult = runCatching { api.runWithTimeout(user, 10000L, VerifyEmailCall(user, email)) }
        // The flag is lowered before either outcome is handled, so it is cleared on failure too.
        sendingState.setValue(false)
        if (requestResult.isSuccess) {
            Toast.makeText(context, context.getString(R.string.verification_email_sent), 0).show()
            onSent()
            onDone.invoke()
        }
        // This runs after the success branch, but only one of the two branches can apply to a
        // given result.
        val failure = requestResult.exceptionOrNull()
        if (failure != null) {
            val message = ErrorMessages.describe(context.getString(R.string.failed_to_send_verification_email), failure)
            Toast.makeText(context, message, 0).show()
        }
    }
}
