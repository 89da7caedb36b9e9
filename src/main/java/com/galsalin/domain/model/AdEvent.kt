/*
 * Immutable record of one event of a given type on an ad, timestamped in seconds.
 */
package com.galsalin.domain.model

data class AdEvent(
    val adId: Long,
    val type: AdEventType,
    val timestampSeconds: Long
)
