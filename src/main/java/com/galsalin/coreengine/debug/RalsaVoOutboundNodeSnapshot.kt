/*
 * Immutable per-node record of tag, type, delay, test time and selection, collected in each group
 * snapshot's node list.
 */
package com.galsalin.coreengine.debug

data class RalsaVoOutboundNodeSnapshot(
    val tag: String,
    val type: String,
    val delayMs: Int,
    val testedAtMs: Long,
    val isSelected: Boolean,
)
