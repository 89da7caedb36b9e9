package com.galsalin

/**
 * Every field has a default, so ConnectionRecoveryState() means banner hidden, not retrying, zero
 * attempts.
 */
private data class ConnectionRecoveryState(
    val isBannerVisible: Boolean = false,
    val isRetrying: Boolean = false,
    val retryAttempts: Int = 0,
    val retryStartedAtMs: Long = 0L,
    val retryStartedWhileRunning: Boolean = false,
    val hasObservedRetryTransition: Boolean = false,
    val rawAllUnreachableSinceMs: Long = 0L
)
