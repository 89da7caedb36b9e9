/*
 * Draws the body of an expanded country inside an animated visibility block, with one row per zone
 * group. For each group it works out whether the row is selected and which tags to show. It then
 * attaches a remembered click handler that either opens the VIP prompt or passes the country id,
 * group id and group name to onSelect.
 */
package com.galsalin.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName

// Content of an expanded country: one row per zone group.
internal class ZoneGroupsContent(
    private val zoneGroups: List<VpsGroup>,
    private val selectedCountryId: String?,
    private val country: VpnCountry,
    private val selectedGroupId: String?,
    private val countryLocked: Boolean,
    private val groupAggregatedTags: Map<String, List<String>>,
    private val onSelect: (String, String?, String) -> Unit,
    private val showVipPromptDialog: MutableState<Boolean>,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Rows follow the order of zoneGroups, and an empty list leaves the Column empty.
            zoneGroups.forEach { group ->
                val isSelected = selectedCountryId == country.id && selectedGroupId == group.id && !countryLocked
                // Locked countries show no tags
                val groupTags = if (countryLocked) emptyList() else groupAggregatedTags[group.id] ?: emptyList()
                // Keyed on lock state, callback, country and group, so the same handler object is
                // reused across recompositions while these stay equal.
                val onClick = remember(countryLocked, onSelect, country, group) {
                    GroupSelectClick(countryLocked, onSelect, country, group, showVipPromptDialog)
                }
                AoxGroupRow(group.displayName(), group.isSvip, groupTags, isSelected, countryLocked, onClick)
            }
        }
    }
}
