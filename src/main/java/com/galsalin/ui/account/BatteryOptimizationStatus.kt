/*
 * Holds two battery flags that are read together.
 */
package com.galsalin.ui.account

/**
 * 电池优化状态
 */
private data class BatteryOptimizationStatus(
    val isIgnoringOptimizations: Boolean,
    val isBackgroundRestricted: Boolean,
) {
    /**
     * True only if optimizations are ignored and background use is unrestricted.
     */
    val isIgnored: Boolean get() = isIgnoringOptimizations && !isBackgroundRestricted
}
