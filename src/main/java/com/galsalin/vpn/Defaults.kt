/*
 * Holds fixed tuning values: latency-check targets per region, urltest interval and tolerance, and
 * tun MTU.
 */
package com.galsalin.vpn

object Defaults {
    const val PING_URL_CN = "https://connectivitycheck.platform.hicloud.com/generate_204"
    const val PING_URL_OVERSEA = "https://www.gstatic.com/generate_204"
    const val INTERVAL = "30s"
    const val TOLERANCE = 100
    const val MTU = 1400
}
