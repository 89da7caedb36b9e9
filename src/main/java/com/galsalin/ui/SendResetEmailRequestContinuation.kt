/*
 * Picks the reset email's language from the app setting: "zh" in any letter case gives "zhs", and
 * anything else gives "en".
 */
package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource

internal suspend fun AuthViewModel.sendResetEmailRequest(
    remote: RemoteDataSource,
    email: String,
) {
    val language = if (session.getAppLanguage().equals("zh", ignoreCase = true)) "zhs" else "en"
    remote.userClient.resetPassword(email, language)
}
