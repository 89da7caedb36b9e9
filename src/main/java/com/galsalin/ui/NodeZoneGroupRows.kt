/*
 * Lays out the server groups of one expanded country as a column of rows, and each row reports a
 * click back through onSelect.
 */
package com.galsalin.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName

/** 地区展开后显示的分组行。 */
@Composable
internal fun AnimatedVisibilityScope.NodeZoneGroupRows(
    zoneGroups: List<VpsGroup>,
    selectedCountryId: String?,
    country: VpnCountry,
    selectedGroupId: String?,
    onSelect: (String, String?, String) -> Unit,
    autoScrollToken: MutableState<Int>,
) {
    Column {
        zoneGroups.forEach { group ->
            val selected = selectedCountryId == country.id && selectedGroupId == group.id
            val groupName = group.displayName()
            NodeGroupRow(
                name = groupName,
                isSvip = group.isSvip(),
                selected = selected,
                scrollIntoViewTrigger =
                    if (selected) {
                        // Only the selected row receives the token, so bumping autoScrollToken
                        // changes that row's trigger alone; every other row stays at 0.
                        autoScrollToken.value
                    } else {
                        0
                    },
            ) {
                // Passes the group id, so the selection names one group rather than the whole
                // country.
                onSelect(country.id, group.id, group.displayName())
            }
        }
    }
}
