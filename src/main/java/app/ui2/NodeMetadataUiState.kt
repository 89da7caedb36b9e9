package app.ui2

import com.galsalin.domain.model.NodeListingOrigin

/**
 * Immutable UI state for the node metadata screen.
 */
internal data class NodeMetadataUiState(
    val isLoading: Boolean = false,
    val isFindingBestHost: Boolean = false,
    val isMetadataLoaded: Boolean = false,
    val countries: List<String> = emptyList(),
    val groups: List<String> = emptyList(),
    val selectedCountryId: String? = null,
    val selectedGroupId: String? = null,
    val selectedDisplayLabel: String? = null,
    val countryAggregatedTags: Map<String, String> = emptyMap(),
    val groupAggregatedTags: Map<String, String> = emptyMap(),
    val nodesSnapshotId: String? = null,
    val nodesSvipSnapshotId: String? = null,
    val listingOrigin: NodeListingOrigin = NodeListingOrigin.FRESH,
    val errorMessage: String? = null
)
