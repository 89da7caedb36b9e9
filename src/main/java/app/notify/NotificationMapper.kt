/*
 * Fetches home-screen notifications through the app channel client and converts each protobuf
 * notify message into the domain Notification model. The request is tagged with the APK_HOME
 * channel. Its result is cast to a GetNotify response, so any other response type throws
 * ClassCastException. Each enum field is collapsed to two domain values.
 */
package app.notify

import pridetra.services.notify.ApiOuterClass
import pridetra.types.Common
import pridetra.types.NotifyOuterClass
import app.grpc.client.AppChannelClient
import com.galsalin.domain.model.Notification
import com.galsalin.domain.model.NotifyInfoType
import com.galsalin.domain.model.NotifyTemplate

class NotificationMapper(private val channel: AppChannelClient) {

    suspend fun fetchNotifications(
        appId: String,
        appVersion: String,
        deviceId: String,
        token: String,
        sessionToken: String
    ): List<Notification> {
        val response = channel.registerAppChannel(
            appId = appId,
            appVersion = appVersion,
            appChannel = Common.AppChannel.APK_HOME,
            deviceId = deviceId,
            token = token,
            sessionToken = sessionToken
        ) as ApiOuterClass.GetNotify.Response

        return response.notifyList.map { notify ->
            val infoType = when (notify.infoType) {
                NotifyOuterClass.InfoType.POPUP -> NotifyInfoType.POPUP
                else -> NotifyInfoType.INBOX
            }
            // Likewise, only GOTO yields GOTO, and every other template value becomes NOTIFY.
            val template = if (notify.template == NotifyOuterClass.Template.GOTO) {
                NotifyTemplate.GOTO
            } else {
                NotifyTemplate.NOTIFY
            }

            // The remaining fields are copied one to one, with no checks on times, counts or URL.
            Notification(
                id = notify.id,
                title = notify.title,
                content = notify.content,
                infoType = infoType,
                template = template,
                version = notify.version,
                region = notify.region,
                url = notify.url,
                totalClick = notify.totalClick,
                dailyClick = notify.dailyClick,
                display = notify.display,
                startTime = notify.startTime,
                endTime = notify.endTime,
                titleEn = notify.titleEn,
                titleCn = notify.titleCn,
                contentEn = notify.contentEn,
                contentCn = notify.contentCn
            )
        }
    }
}
