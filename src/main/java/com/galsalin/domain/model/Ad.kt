/*
 * Immutable value holding one ad's resource details, placement, action, time window and weight.
 */
package com.galsalin.domain.model

data class Ad(
    val id: Long,
    val resourceId: String,
    val resourceMimeType: String,
    val resourceSha256: String,
    val position: AdPosition,
    val action: AdAction,
    val actionUrl: String,
    val startTime: Long,
    val endTime: Long,
    val weightage: Long
)
