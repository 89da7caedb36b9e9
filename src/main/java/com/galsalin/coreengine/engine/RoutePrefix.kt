/*
 * Pairs an address string with its prefix length, in CIDR style.
 */
package com.galsalin.coreengine.engine

data class RoutePrefix(
    val address: String,
    val prefixLength: Int
)
