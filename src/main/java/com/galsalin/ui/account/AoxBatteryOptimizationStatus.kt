package com.galsalin.ui.account

/** 电池优化：忽略即后台不受限 */
private data class AoxBatteryOptimizationStatus(
    val isIgnoringOptimizations: Boolean,
    val isBackgroundRestricted: Boolean,
) {
    /**
     * True only when exempt from optimizations and not background-restricted.
     */
    val isIgnored: Boolean
        get() = isIgnoringOptimizations && !isBackgroundRestricted
}
