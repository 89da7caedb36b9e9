/*
 * Fetches notifications for a session, stores them on the view model and rebuilds its items. It
 * then bumps the refresh counter and optionally fires the "openapp" popups.
 */
package com.galsalin.ui.notify

import android.util.Log
import com.galsalin.domain.model.Notification
import kotlinx.coroutines.flow.update
import app.prefs.AppPrefs
import app.brisanix.runWithTimeout

internal suspend fun NotifyViewModel.notifyFetchCoroutine(
    account: AppPrefs.Session,
    openAppOnFinish: Boolean,
    cursor: String,
    lang: String,
) {
    // Any exception, including the 10,000 ms timeout passed to runWithTimeout, is logged and
    // turned into an empty list, so a failed fetch clears the previously stored notifications.
    val fetchedNotifications: List<Notification> = try {
        repository.runWithTimeout(account, 10_000L) { client ->
            FetchNotificationItemsCoroutine(account, cursor, lang, client)
        }
    } catch (e: Exception) {
        Log.w("NotifyVM", "[Notify] fetchNotifications failed: ${e.javaClass.simpleName}: ${e.message}")
        emptyList()
    }
    notifications = fetchedNotifications
    Log.d("NotifyVM", "[Notify] fetched ${fetchedNotifications.size} notifications: ${fetchedNotifications.map { "id=${it.id} type=${it.infoType} display=${it.display} template=${it.template}" }}")
    rebuildItems()

    // Incremented only after rebuildItems, so anything observing refreshCount sees the rebuilt
    // items.
    refreshCount.update { it + 1 }

    if (openAppOnFinish) {
        triggerPopups2("openapp")
    }
}
