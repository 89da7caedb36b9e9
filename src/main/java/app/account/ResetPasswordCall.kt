/*
 * Builds the remote call that updates the password through the user API, using the session token.
 */
package app.account

import app.brisanix.RemoteDataSource
import app.flow.MutableState2
import app.prefs.AppPrefs
import app.strings.StringUtils

class ResetPasswordCall(private val user: AppPrefs.Session, private val oldPasswordState: MutableState2<String>, private val newPasswordState: MutableState2<String>) : suspend (RemoteDataSource) -> Unit {
    override suspend fun invoke(remote: RemoteDataSource) {
        // A blank old password is sent as null rather than as an empty string.
        val oldPassword = if (StringUtils.isBlank(oldPasswordState.value)) null else oldPasswordState.value
        remote.userApi.updatePassword(user.token, oldPassword, newPasswordState.value)
    }
}
