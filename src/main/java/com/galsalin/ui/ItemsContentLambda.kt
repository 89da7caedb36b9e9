/*
 * Renders one country entry of a lazy node list, with its row and an animated, expandable list of
 * groups beneath it. Content derives lock, dim, selection and expansion flags from the section
 * settings, the prepared group maps and the selected ids. It then routes row taps either to the
 * VIP prompt or to onSelect. Expansion is stored in the shared expandedZones set, and every reveal
 * of the group list increments the shared autoScrollToken counter.
 */
package com.galsalin.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup

private class ItemsContentLambda(
    private val items: List<VpnCountry>,
    private val section: NodeSectionModel,
    private val isFreeUser: Boolean,
    private val preparedData: PreparedNodeListData,
    private val selectedCountryId: String?,
    private val selectedGroupId: String?,
    private val onSelect: (VpnCountry, VpsGroup?, Boolean) -> Unit,
    private val expandedZones: MutableState<Set<String>>,
    private val showVipPromptDialog: MutableState<Boolean>,
    private val autoScrollToken: MutableState<Int>
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val zone = items[index]
        // A zone is locked only when the section restricts selection and its id is not among the
        // section's unlocked country ids.
        val locked = section.lockSelection && zone.id !in section.unlockedCountryIds
        // Dimming also needs a free user, so a paid user's locked zone stays locked but undimmed.
        val isDimmed = isFreeUser && locked
        // Locked zones show all groups from groupsByZoneAll, while unlocked ones show only
        // groupsByZoneActive; a zone id missing from the map yields an empty list.
        val groupsList = if (locked) (preparedData.groupsByZoneAll[zone.id] ?: emptyList())
        else (preparedData.groupsByZoneActive[zone.id] ?: emptyList())
        // A zone id left in expandedZones still does not expand once the zone is locked or the
        // section disallows expansion.
        val expanded = !locked && section.allowExpand && zone.id in expandedZones.value
        // The zone itself counts as selected only while no group is selected.
        val zoneSelected = !locked && selectedCountryId == zone.id && selectedGroupId == null
        val hasGroups = groupsList.isNotEmpty()
        val showArrow = !locked && hasGroups
        // Locked rows stay clickable so a tap can open the VIP prompt.
        val clickable = locked || hasGroups
        val expandable = !locked && section.allowExpand && groupsList.isNotEmpty()
        val containsSvip = groupsList.any { it.isSvip }

        // hasGroups follows groupsList.size, which is a key, so the lambda is rebuilt whenever the
        // zone gains or loses groups; the Boolean passed to onSelect reports that.
        val handleClick = remember(locked, groupsList.size, onSelect, zone) {
            {
                if (locked) {
                    showVipPromptDialog.value = true
                } else if (hasGroups) {
                    onSelect(zone, null, true)
                } else {
                    onSelect(zone, null, false)
                }
            }
        }

        // Keying on expanded rebuilds the toggle after each flip, so it removes the id when the
        // zone is open and adds it when closed.
        val handleExpand = remember(expanded, zone) {
            {
                expandedZones.value = if (expanded) {
                    expandedZones.value - zone.id
                } else {
                    expandedZones.value + zone.id
                }
            }
        }

        Column(
            modifier = Modifier.animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NodeZoneRow(
                zone = zone,
                guardCount = groupsList.size,
                showGuardBadge = !locked,
                isDimmed = isDimmed,
                isHighlightBadge = expandable,
                isHighlightSvipBadge = containsSvip,
                expanded = expanded,
                isSelected = zoneSelected,
                showArrow = showArrow,
                clickable = clickable,
                onRowClick = handleClick,
                onExpandClick = handleExpand
            )

            // Enter runs a 170 ms expansion with a 140 ms fade-in; exit is quicker, a 120 ms
            // shrink with a 100 ms fade-out.
            AnimatedVisibility(
                visible = expanded && !locked,
                enter = expandVertically(
                    animationSpec = tween(durationMillis = 170)
                ) + fadeIn(
                    animationSpec = tween(durationMillis = 140),
                    initialAlpha = 0f
                ),
                exit = shrinkVertically(
                    animationSpec = tween(durationMillis = 120)
                ) + fadeOut(
                    animationSpec = tween(durationMillis = 100),
                    targetAlpha = 0f
                )
            ) {
                Column(verticalArrangement = Arrangement.Top) {
                    groupsList.forEach { group ->
                        NodeVpsRow(
                            zone = zone,
                            group = group,
                            isSelected = selectedCountryId == zone.id && selectedGroupId == group.id,
                            onGroupClick = { onSelect(zone, group, false) }
                        )
                    }
                }

                // The effect runs each time the group list enters composition, so every expansion
                // increments the counter once, and it does not repeat while the list stays
                // visible.
                LaunchedEffect(zone.id) {
                    autoScrollToken.value += 1
                }
            }
        }

        // Dimmed rows get a 1 dp gap instead of 4 dp.
        Spacer(Modifier.height(if (isDimmed) 1.dp else 4.dp))
    }
}
