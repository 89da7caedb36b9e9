/*
 * Creates a low-importance notification channel and builds an ongoing notification for it. On
 * Android 8 and later, ensureChannel must run before a built notification is posted, because build
 * only refers to CHANNEL_ID.
 */
package com.galsalin.corevpn.notif

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.galsalin.corevpn.R

object VpnNotification {
    const val CHANNEL_ID = "vpn_channel"
    const val NOTIF_ID = 1001

    fun ensureChannel(context: Context) {
        // getSystemService can return null, and in that case no channel is created and nothing is
        // reported.
        val mgr = context.getSystemService(NotificationManager::class.java)
        val ch = NotificationChannel(
            CHANNEL_ID,
            "VPN",
            NotificationManager.IMPORTANCE_LOW
        )
        // Calling this again with the same id keeps the existing channel rather than adding
        // another one.
        mgr?.createNotificationChannel(ch)
    }

    /**
     * Ongoing stops the user from swiping the notification away, and alert-once lets a repost with
     * new text update it silently.
     */
    fun build(context: Context, title: String, text: String): Notification =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_vpn)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
}
