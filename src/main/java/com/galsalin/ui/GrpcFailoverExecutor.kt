package com.galsalin.ui

import com.galsalin.backend.GrpcHost
import com.galsalin.brisanix.util.GrpcFailureClassifier
import kotlinx.coroutines.TimeoutCancellationException

// Parses "host[:port]"; the port falls back to 443 when missing or not a number.
internal fun parseHost(
    value: String
): GrpcHost? {
    // Only the first two ':'-separated pieces are read, so "example.com:8443" gives port 8443, and
    // "::1" gives a blank host and returns null.
    val normalized = value.trim()
    if (normalized.isBlank()) return null
    val parts = normalized.split(":")
    val host = parts.firstOrNull()?.trim().orEmpty()
    val port = parts.getOrNull(1)?.toIntOrNull() ?: 443
    if (host.isBlank()) return null
    return GrpcHost(host = host, port = port)
}

/**
 * Timeouts always count as retryable; every other error is judged by
 * GrpcFailureClassifier.shouldFailover.
 */
private fun isRetryableFailoverError(error: Throwable): Boolean {
    return when (error) {
        is TimeoutCancellationException -> true
        else -> GrpcFailureClassifier.shouldFailover(error)
    }
}
