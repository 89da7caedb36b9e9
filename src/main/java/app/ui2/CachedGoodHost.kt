/*
 * Pairs a HostInfo with a millisecond timestamp; equality covers both fields.
 */
package app.ui2

import app.backend.HostInfo

data class CachedGoodHost(
    val host: HostInfo,
    val timestampMs: Long
)
