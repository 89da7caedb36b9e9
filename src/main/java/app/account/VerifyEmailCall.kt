/*
 * Builds the remote call that asks the user API to send a verification email to the given address
 * with the session token.
 */
package app.account

import app.brisanix.RemoteDataSource
import app.prefs.AppPrefs
import java.util.Locale

class VerifyEmailCall(private val user: AppPrefs.Session, private val email: String) : suspend (RemoteDataSource) -> Unit {
    override suspend fun invoke(remote: RemoteDataSource) {
        val token = user.token
        // A device language of "zh", in any case, sends "zhs"; all others send "en".
        val lang = if (Locale.getDefault().language.lowercase(Locale.ROOT) == "zh") "zhs" else "en"
        remote.userApi.sendVerificationEmail(token, email, lang)
    }
}
