/*
 * Snapshot of a network's internet, validation and transport flags; data-class equality compares
 * two snapshots field by field.
 */
package com.galsalin

internal data class NetworkHealthSignature(
    val hasInternet: Boolean,
    val isValidated: Boolean,
    val isWifi: Boolean,
    val isCellular: Boolean,
    val isEthernet: Boolean,
)
