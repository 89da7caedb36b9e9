/*
 * Pairs VPN metadata with its listing origin; equality and copy cover both fields.
 */
package com.galsalin.domain.model

data class NodeListingResult(val metadata: VpnMetadata, val origin: NodeListingOrigin)
