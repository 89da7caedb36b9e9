package com.galsalin.ui

import app.brisanix.RemoteDataSource
import app.prefs.AppPrefs

/**
 * @param accountSession 账号会话
 */
suspend fun RemoteDataSource.deleteAccountResult(accountSession: AppPrefs.Session) {
    // Only the access token is sent; other session fields are unused.
    userApi.deleteAccount(accountSession.accessToken)
}
