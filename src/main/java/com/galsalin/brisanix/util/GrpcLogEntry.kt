/*
 * Captures one logged call, with request and response headers and bodies, trailers, timing and
 * error state; durationMs and errorSummary may be null.
 */
package com.galsalin.brisanix.util

import java.util.UUID

data class GrpcLogEntry(
    val id: Long,
    val callId: UUID,
    val timestampMs: Long,
    val method: String,
    val host: String,
    val requestHeaders: List<String>,
    val requestBody: String,
    val responseHeaders: List<String>,
    val responseBody: String,
    val trailers: List<String>,
    val durationMs: Long?,
    val isError: Boolean,
    val errorSummary: String?,
)
