package app.prirarex

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.galsalin.aox.R

/**
 * Builds a notification on the VPN channel for messages the core sends.
 */
internal object NotificationFactory {
    fun build(context: Context, title: String, body: String, subText: String?, contentIntent: PendingIntent?): Notification =
        NotificationCompat.Builder(context, "vpn_channel")
            .setSmallIcon(R.drawable.ic_vpn)
            .setContentTitle(title)
            .setContentText(body)
            .setSubText(subText)
            .setContentIntent(contentIntent)
            .setOnlyAlertOnce(true)
            .build()
}
