package com.galsalin.corevpn.notif

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.galsalin.corevpn.R

/**
 * The tunnel service's ongoing notification: status, detail, time connected and a Stop action.
 */
object VpnNotificationFactory {
    fun create(
        context: Context,
        status: String,
        detail: String,
        connectedAtMillis: Long?,
        stopAction: PendingIntent?,
    ): Notification {
        val builder = NotificationCompat.Builder(context, VpnNotification.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_vpn)
            .setContentTitle(status)
            .setContentText(detail)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(connectedAtMillis != null)
            .setUsesChronometer(connectedAtMillis != null)
        connectedAtMillis?.let { builder.setWhen(it) }
        stopAction?.let {
            builder.addAction(0, context.getString(R.string.vpn_notif_stop), it)
        }
        return builder.build()
    }
}
