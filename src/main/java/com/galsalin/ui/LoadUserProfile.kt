package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway as RemoteDataSource
import com.galsalin.brisanix.UserProfileSnapshot as SubscriptionInfo
import com.galsalin.prefs.AppPrefs

/**
 * @param accountSession 账号会话
 * @param userId 用户ID
 * @return SubscriptionInfo订阅信息
 */
suspend fun RemoteDataSource.loadUserProfile(accountSession: AppPrefs.Session, userId: String): SubscriptionInfo {
    // Fetches the account for the session token; the third argument is always true here.
    return fetchUserProfile(accountSession.token, userId, true)
}

/** The account lookup AuthViewModel.refreshSession runs; source is the device id sent along. */
internal class UserInfoCall(
    private val saved: AppPrefs.Session,
    private val source: String,
) : suspend (RemoteDataSource) -> SubscriptionInfo {
    override suspend fun invoke(remote: RemoteDataSource): SubscriptionInfo = remote.loadUserProfile(saved, source)
}
