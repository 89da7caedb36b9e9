/*
 * Pairs the local file paths for the bundled geosite-cn and geoip-cn rule sets.
 */
package com.galsalin.vpn

data class BundledRuleSetPaths(
    val geositeCn: String,
    val geoipCn: String
)
