/*
 * Renders one country entry of a tiered node list as a lazy item: a country row, with its server
 * groups sliding open below it when the zone is expanded. invoke runs once per item index.
 * Expansion lives in the shared expandedZones set. The toggle handler writes to that set, and the
 * next recomposition reads the new value.
 */
package com.galsalin.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup

internal class AoxCountryItemContent(
    private val items: List<VpnCountry>,
    private val section: AoxTierSection,
    private val preparedData: PreparedNodeListData,
    private val selectedCountryId: String?,
    private val selectedGroupId: String?,
    private val countryAggregatedTags: Map<String, List<String>>,
    private val expandedZones: MutableState<Set<String>>,
    private val onSelect: (String, String?, String) -> Unit,
    private val showVipPromptDialog: MutableState<Boolean>,
    private val groupAggregatedTags: Map<String, List<String>>,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must lie within items; nothing here checks the bounds.
        val country = items[index]
        // A zone is locked only when the section locks selection and the country is not in
        // unlockedCountryIds. For example, with lockSelection true and unlockedCountryIds {"jp"},
        // "us" is locked and "jp" is not.
        val zoneLocked = section.lockSelection && country.id !in section.unlockedCountryIds
        // Locked zones read groupsByZoneAll, and unlocked ones read groupsByZoneActive; a country
        // missing from the map gets an empty list.
        val groups = (if (zoneLocked) preparedData.groupsByZoneAll else preparedData.groupsByZoneActive)[country.id] ?: emptyList<VpsGroup>()
        // A locked zone never shows as expanded, even if its id is still in expandedZones.
        val zoneExpanded = !zoneLocked && country.id in expandedZones.value
        // Infix xor binds tighter than &&, so `zoneLocked xor true` means !zoneLocked. The row
        // counts as selected only for the selected country, with no group selected, in an unlocked
        // zone.
        val countrySelected = selectedCountryId == country.id && selectedGroupId == null && zoneLocked xor true
        val hasGroups = groups.isNotEmpty() && zoneLocked xor true
        val countryTags = if (zoneLocked) emptyList() else (countryAggregatedTags[country.id] ?: emptyList<String>())
        Column(
            modifier = Modifier.background(section.contentBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val anySvip = groups.any { it.isSvip() }
            // Keyed on zoneExpanded and country, so each flip of the expansion builds a new
            // handler holding the current state.
            val toggleZone: ToggleZoneExpanded =
                remember(zoneExpanded, country) {
                    ToggleZoneExpanded(
                        zoneExpanded = zoneExpanded,
                        country = country,
                        expandedZones = expandedZones,
                    )
                }
            AoxCountryRow(
                country = country,
                hasGroups = hasGroups,
                zoneExpanded = zoneExpanded,
                anySvip = anySvip,
                countryTags = countryTags,
                countrySelected = countrySelected,
                zoneLocked = zoneLocked,
                onToggleZone = toggleZone,
                onSelectZone =
                    remember(zoneLocked, onSelect, country) {
                        // Rebuilt when the lock flag, callback or country changes, and handed
                        // showVipPromptDialog along with the lock flag.
                        AoxSelectZoneOrPrompt(
                            zoneLocked = zoneLocked,
                            onSelect = onSelect,
                            country = country,
                            showVipPromptDialog = showVipPromptDialog,
                        )
                    },
            )
            // Opens over 170 ms and closes over 120 ms; an empty group list keeps the rows hidden
            // even when the zone is expanded.
            AnimatedVisibility(
                visible = zoneExpanded && hasGroups && (zoneLocked xor true),
                enter =
                    expandVertically(animationSpec = tween(170)) +
                        fadeIn(),
                exit =
                    shrinkVertically(animationSpec = tween(120)) +
                        fadeOut(),
            ) {
                AoxZoneGroupRows(
                    groups,
                    selectedCountryId,
                    country,
                    selectedGroupId,
                    zoneLocked,
                    groupAggregatedTags,
                    onSelect,
                    showVipPromptDialog
                )
            }
        }
    }
}
