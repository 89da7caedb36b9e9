package com.galsalin.coreengine.debug

/**
 * Read-only snapshot of one outbound group; data-class equality makes unchanged snapshots compare
 * equal.
 */
data class RalsaVoOutboundGroupSnapshot(
    val tag: String,
    val type: String,
    val selectedTag: String,
    val selectable: Boolean,
    val nodes: List<RalsaVoOutboundNodeSnapshot>,
) {
    /** The group's health line for the home's log (tag, selection, tested and reachable nodes). */
    fun debugHealthSummary(): String = logSummary()
}
