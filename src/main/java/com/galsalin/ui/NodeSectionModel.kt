/*
 * One section of the node list: key, title, hint, its countries, whether it expands or locks
 * selection, and the ids of unlocked countries.
 */
package com.galsalin.ui

import com.galsalin.domain.model.VpnCountry

internal data class NodeSectionModel(
    val key: String,
    val title: String,
    val hintText: String,
    val countries: List<VpnCountry>,
    val allowExpand: Boolean,
    val lockSelection: Boolean,
    val unlockedCountryIds: Set<String> = emptySet(),
)
