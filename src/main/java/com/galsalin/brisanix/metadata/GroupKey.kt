/*
 * Value-equal pair of zone id and index, usable as a map key.
 */
package com.galsalin.brisanix.metadata

internal data class GroupKey(
    val zoneId: String,
    val zoneIndex: Int,
)
