/*
 * Snapshot of the geosite and geoip rule-set files and their refresh timing, with derived values
 * for when the next refresh may run.
 */
package com.galsalin.vpn

internal data class RalsavoRuleSetStatus(
    val ruleSetDir: String,
    val seededVersionCode: Long,
    val refreshIntervalMs: Long,
    val lastRefreshAttemptAt: Long,
    val lastRefreshSuccessAt: Long,
    val geositePath: String,
    val geositeExists: Boolean,
    val geositeSizeBytes: Long,
    val geositeModifiedAt: Long,
    val geositeEtag: String?,
    val geositeLastModifiedAt: Long,
    val geoipPath: String,
    val geoipExists: Boolean,
    val geoipSizeBytes: Long,
    val geoipModifiedAt: Long,
    val geoipEtag: String?,
    val geoipLastModifiedAt: Long
) {
    /**
     * A missing attempt (zero or less) yields 0. Otherwise, an attempt at 1000 with a 500 interval
     * gives 1500.
     */
    val nextRefreshEligibleAt: Long
        get() = if (lastRefreshAttemptAt > 0L) {
            lastRefreshAttemptAt + refreshIntervalMs
        } else {
            0L
        }

    /**
     * Due when no attempt is recorded; otherwise due once the current time reaches the eligible
     * time.
     */
    val refreshDueNow: Boolean
        get() = lastRefreshAttemptAt <= 0L || System.currentTimeMillis() >= nextRefreshEligibleAt
}
