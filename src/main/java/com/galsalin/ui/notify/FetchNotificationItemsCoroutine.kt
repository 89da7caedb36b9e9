package com.galsalin.ui.notify

import app.brisanix.RemoteDataSource
import app.prefs.AppPrefs
import com.galsalin.domain.model.Notification

/**
 * Calls the notification list API.
 */
internal suspend fun FetchNotificationItemsCoroutine(
    session: AppPrefs.Session,
    theme: String,
    deviceCode: String,
    client: RemoteDataSource,
): List<Notification>? =
    client.authInterceptor.fetchNotifications(
        accessToken = session.token,
        theme       = theme,
        deviceCode  = deviceCode,
        version     = "10.3.8",
        expiredTime = "",
    )
