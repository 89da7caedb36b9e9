/*
 * Named analytics event whose parameters default to an empty map when omitted.
 */
package com.galsalin.domain.model

data class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any> = emptyMap()
)
