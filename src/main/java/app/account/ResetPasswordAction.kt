/*
 * Submits a password change from the old and new password states while a loading flag is shown. On
 * success it shows a toast and calls onSuccess. On any exception it sets an error text, in English
 * or Chinese, in the error state.
 */
package app.account

import android.content.Context
import android.widget.Toast
import app.flow.MutableState2
import app.prefs.AppPrefs
import app.strings.StringUtils
import app.ui2.HostFailover
import app.ui2.VoucherText
import java.util.Locale

class ResetPasswordAction(private val api: HostFailover, private val user: AppPrefs.Session, private val context: Context, private val onSuccess: () -> Unit, private val loadingState: MutableState2<Boolean>, private val oldPasswordState: MutableState2<String>, private val newPasswordState: MutableState2<String>, private val errorState: MutableState2<String?>) {
    suspend fun run() {
        loadingState.setValue(true)
        try {
            api.runWithTimeout(user, 10000L, ResetPasswordCall(user, oldPasswordState, newPasswordState))
            Toast.makeText(context, VoucherText.pickByLanguage("Password updated", "密码已更新"), 0).show()
            onSuccess()
        } catch (e: Exception) {
            // A null exception message becomes an empty string, which always yields the generic
            // failure text.
            val err = e.message?.lowercase(Locale.ROOT)
            // Any message that mentions "password", in any letter case because it was lowercased
            // first, is reported as an incorrect old password.
            errorState.setValue(if (StringUtils.contains(if (err == null) "" else err, "password", false)) VoucherText.pickByLanguage("Incorrect old password", "旧密码错误") else VoucherText.pickByLanguage("Failed to update password", "更新密码失败"))
        } finally {
            // The finally block clears the loading flag on both success and failure.
            loadingState.setValue(false)
        }
    }
}
