/*
 * Asks the user client to delete the account that the session token identifies.
 */
package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource
import com.galsalin.prefs.AppPrefs

/**
 * @param accountSession 账号会话
 */
suspend fun RemoteDataSource.deleteAccountResult(accountSession: AppPrefs.Session) {
    userClient.deleteAccount(accountSession.token)
}
