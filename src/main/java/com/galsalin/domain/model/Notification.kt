package com.galsalin.domain.model

/** One notification from the notify service: an inbox entry or a popup shown on the screen [display] names. */
data class Notification(
    val id: String,
    val title: String,
    val content: String,
    val infoType: NotifyInfoType,
    val template: NotifyTemplate,
    val version: String,
    val region: String,
    val url: String,
    val totalClick: Int,
    val dailyClick: Int,
    val display: String,
    val startTime: Int,
    val endTime: Int,
    val titleEn: String,
    val titleCn: String,
    val contentEn: String,
    val contentCn: String,
)
