package com.galsalin.ui.notify

import com.galsalin.domain.model.Notification
import com.galsalin.domain.model.NotifyInfoType
import com.galsalin.domain.model.NotifyTemplate
import io.grpc.Channel
import pridetra.types.Common
import pridetra.types.NotifyOuterClass
import pridetra.services.notify.ApiGrpc as NotifyApi
import pridetra.services.notify.ApiOuterClass as NotifyRpc

/** The notifications for [language] ("zhs" or "en") and this app version, over one host's channel. Blocking. */
internal fun Channel.fetchNotifications(token: String, deviceId: String, language: String, version: String): List<Notification> =
    NotifyApi.newBlockingStub(this).getNotify(
        NotifyRpc.GetNotify.Request.newBuilder().setToken(token).setDeviceId(deviceId).setLanguage(language)
            .setVersion(version).setAppName("PrideTra").setAppChannel(Common.AppChannel.APK_HOME).build()
    ).notifyList.map { n ->
        Notification(
            id = n.id, title = n.title, content = n.content,
            infoType = if (n.infoType == NotifyOuterClass.InfoType.POPUP) NotifyInfoType.POPUP else NotifyInfoType.INBOX,
            template = if (n.template == NotifyOuterClass.Template.GOTO) NotifyTemplate.GOTO else NotifyTemplate.NOTIFY,
            version = n.version, region = n.region, url = n.url, totalClick = n.totalClick, dailyClick = n.dailyClick,
            display = n.display, startTime = n.startTime, endTime = n.endTime,
            titleEn = n.titleEn, titleCn = n.titleCn, contentEn = n.contentEn, contentCn = n.contentCn,
        )
    }
