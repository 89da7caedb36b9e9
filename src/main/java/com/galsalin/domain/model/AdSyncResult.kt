/*
 * Bundles the synced ads with a last-updated value and an up-to-date flag.
 */
package com.galsalin.domain.model

data class AdSyncResult(
    val ads: List<Ad>,
    val lastUpdated: Long,
    val upToDate: Boolean
)
