package com.galsalin.coreengine.debug

/**
 * Every field has a default, so RalsaVoRuntimeStatus() gives a disconnected, all-zero status with
 * traffic unavailable.
 */
data class RalsaVoRuntimeStatus(
    val commandConnected: Boolean = false,
    val memoryBytes: Long = 0L,
    val goroutines: Int = 0,
    val connectionsIn: Int = 0,
    val connectionsOut: Int = 0,
    val trafficAvailable: Boolean = false,
    val uplinkBytesPerSec: Long = 0L,
    val downlinkBytesPerSec: Long = 0L,
    val uplinkTotalBytes: Long = 0L,
    val downlinkTotalBytes: Long = 0L,
    val updatedAtMs: Long = 0L,
)
