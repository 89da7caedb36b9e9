/*
 * Feature switches for a brand: rule-based mode is on by default, and smart connect and the debug
 * menu are off.
 */
package com.galsalin.domain.brand

data class FeatureFlags(
    val enableRuleBasedMode: Boolean = true,
    val enableSmartConnect: Boolean = false,
    val enableDebugMenu: Boolean = false,
)
