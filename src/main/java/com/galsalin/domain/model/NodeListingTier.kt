/*
 * Two listing tiers, each tagged with a slot string.
 */
package com.galsalin.domain.model

import text.StringUtils

enum class NodeListingTier(val slot: String) {
    FREE("free"),
    PAID("paid");

    companion object {
        /**
         * Returns the first tier whose slot StringUtils.matches s, or null if none matches.
         */
        fun fromSlot(s: String): NodeListingTier? = NodeListingTier.entries.firstOrNull { StringUtils.matches(it.slot, s) }
    }
}
