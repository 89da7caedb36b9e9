/*
 * Wi-Fi snapshot whose defaults give a null SSID and BSSID and no connection.
 */
package com.galsalin.coreengine.engine

data class WifiState(
    val ssid: String? = null,
    val bssid: String? = null,
    val isConnected: Boolean = false
)
