package app.notification.popup

import com.galsalin.domain.model.Notification

/** One row of the inbox: the notification and whether the user has read it. */
data class InboxNotificationItem(
    @JvmField val data: Notification,
    @JvmField val isRead: Boolean,
)
