package com.galsalin

/**
 * Every field has a default, so ConnectionRecoveryState() means banner hidden, not retrying, zero
 * attempts.
 */
internal data class ConnectionRecoveryState(
    val isBannerVisible: Boolean = false,
    val isRetrying: Boolean = false,
    val retryAttempts: Int = 0,
    val retryStartedAtMs: Long = 0L,
    val retryStartedWhileRunning: Boolean = false,
    val hasObservedRetryTransition: Boolean = false,
    val rawAllUnreachableSinceMs: Long = 0L
) {
    /** A retry starts: the banner stays as it is, the all-unreachable timer is dropped. */
    fun beginRetry(startedAtMs: Long, wasRunning: Boolean): ConnectionRecoveryState = copy(
        isRetrying = true,
        retryStartedAtMs = startedAtMs,
        retryStartedWhileRunning = wasRunning,
        hasObservedRetryTransition = false,
        rawAllUnreachableSinceMs = 0L
    )

    /** A retry (or the tunnel's health) failed: the banner shows and counts one more attempt. */
    fun finishRetryFailure(): ConnectionRecoveryState =
        ConnectionRecoveryState(isBannerVisible = true, retryAttempts = retryAttempts + 1)
}
