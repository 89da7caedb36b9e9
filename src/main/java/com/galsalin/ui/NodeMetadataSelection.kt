package com.galsalin.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The node metadata calls MainActivity and its router make, over the view model's own members.

/** Drops the error shown on the node list (the list calls this each time it opens). */
fun NodeMetadataViewModel.clearErrors() = uiState.update { it.copy(errorMessage = null) }

/** Keeps the chosen country, group and label in the state and in the saved selection. */
fun NodeMetadataViewModel.selectNode(countryId: String, groupId: String?, displayLabel: String) {
    uiState.update { it.copy(selectedCountryId = countryId, selectedGroupId = groupId, selectedDisplayLabel = displayLabel) }
    settings.saveSelection(countryId, groupId, displayLabel)
}

/** The node list's choice: country, group (null for the whole country) and the label shown. */
fun NodeMetadataViewModel.selectNodePageSelection(countryId: String, groupId: String?, displayLabel: String) =
    selectNode(countryId, groupId, displayLabel)

/** Builds the config for the current selection (loading the nodes first when needed) and hands it on. */
fun NodeMetadataViewModel.prepareConfigForCurrentSelectionWithHosts(nodeId: String, debug: Boolean, onResult: (String) -> Unit) {
    viewModelScope.launch { prepareConfigWithHosts(nodeId, debug, onResult) }
}

/** The config for the current selection from the nodes already loaded, or null (the error is in the state). */
fun NodeMetadataViewModel.buildConfigForCurrentSelectionWithHosts(nodeId: String, debug: Boolean): String? =
    buildConfigJson(nodeId, debug)

/** Reloads the node listing; a manual request shows progress and reports a failure. */
fun NodeMetadataViewModel.requestRefresh(manual: Boolean, forceRefresh: Boolean) {
    viewModelScope.launch { refreshNodes(forceRefresh, manual, manual, false, null) }
}
