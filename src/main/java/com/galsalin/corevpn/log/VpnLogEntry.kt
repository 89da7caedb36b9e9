/*
 * One log message paired with the sequence id that VpnLogStore assigns to it.
 */
package com.galsalin.corevpn.log

data class VpnLogEntry(
    val id: Long,
    val message: String,
)
