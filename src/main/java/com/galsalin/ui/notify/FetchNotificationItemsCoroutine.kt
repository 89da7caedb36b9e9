package com.galsalin.ui.notify

import app.brisanix.ApiServiceStub as RemoteDataSource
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
): List<Notification> =
    client.channel.fetchNotifications(session.token, client.deviceId, deviceCode, "10.3.8")
