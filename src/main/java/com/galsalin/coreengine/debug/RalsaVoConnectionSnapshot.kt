/*
 * Holds one connection's details and traffic counters as an immutable value copied from a libbox
 * connection.
 */
package com.galsalin.coreengine.debug

data class RalsaVoConnectionSnapshot(
    val id: String,
    val network: String,
    val destination: String,
    val source: String,
    val inbound: String,
    val protocol: String,
    val rule: String,
    val outbound: String,
    val createdAt: Long,
    val closedAt: Long,
    val uplinkBytesPerSec: Long,
    val downlinkBytesPerSec: Long,
    val uplinkTotalBytes: Long,
    val downlinkTotalBytes: Long,
    val chain: List<String>,
) {
    /**
     * Zero means no close time, so closedAt = 0 reads as open.
     */
    val isClosed: Boolean
        get() = closedAt > 0L
}
