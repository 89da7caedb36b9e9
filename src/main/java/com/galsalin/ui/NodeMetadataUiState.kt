/*
 * Immutable snapshot of the node metadata screen: loading flags, fetched countries and groups, the
 * current selection, aggregated tags per country and group, snapshot ids, listing origin and any
 * error message.
 */
package com.galsalin.ui

import com.galsalin.domain.model.NodeListingOrigin
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup

/**
 * Every property has a default, so NodeMetadataUiState() is the empty idle state, and changes are
 * made through copy.
 */
data class NodeMetadataUiState(
    val isLoading: Boolean = false,
    val isFindingBestHost: Boolean = false,
    val isMetadataLoaded: Boolean = false,
    val countries: List<VpnCountry> = emptyList(),
    val groups: List<VpsGroup> = emptyList(),
    val selectedCountryId: String? = null,
    val selectedGroupId: String? = null,
    val selectedDisplayLabel: String? = null,
    val countryAggregatedTags: Map<String, List<String>> = emptyMap(),
    val groupAggregatedTags: Map<String, List<String>> = emptyMap(),
    val nodesSnapshotId: String? = null,
    val nodesSvipSnapshotId: String? = null,
    val listingOrigin: NodeListingOrigin = NodeListingOrigin.FRESH,
    val errorMessage: String? = null,
)
