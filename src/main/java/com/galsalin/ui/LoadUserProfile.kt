package com.galsalin.ui

import app.brisanix.RemoteDataSource
import app.brisanix.SubscriptionInfo
import app.prefs.AppPrefs

/**
 * @param accountSession 账号会话
 * @param userId 用户ID
 * @return SubscriptionInfo订阅信息
 */
suspend fun RemoteDataSource.loadUserProfile(accountSession: AppPrefs.Session, userId: String): SubscriptionInfo {
    // Calls login with the session token; the third argument is always true here.
    return login(accountSession.accessToken, userId, true)
}
