/*
 * Renders one country's VPN groups as a top-aligned column of titled node sections. Each section
 * gets its servers from serversMap by group id and a remembered click handler that either selects
 * the group or, while loading, passes true to expanded.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.backend.HostInfo
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName

@Composable
fun GroupListContent(
    groups: List<VpsGroup>,
    country: VpnCountry,
    selected: String,
    currentGroupId: String,
    isLoading: Boolean,
    serversMap: Map<String, List<HostInfo>>,
    onSelect: (countryId: String, groupId: String?, serverName: String?) -> Unit,
    expanded: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (group in groups) {
            // A row is highlighted only when both the country id and group id match and nothing is
            // loading, so no row is highlighted during loading.
            val isSelected = selected == country.id &&
                currentGroupId == group.id && !isLoading
            // While loading, every section gets an empty list, as does any group with no entry in
            // serversMap.
            NodeSectionTitled(
                text = group.displayName(),
                isSvip = group.isSvip,
                items = if (isLoading) emptyList() else serversMap[group.id].orEmpty(),
                selected = isSelected,
                currentGroupLoading = isLoading,
                onClick = remember(isLoading, onSelect, country, group) {
                    // The handler is rebuilt when the loading flag, callback, country or group
                    // changes; expanded is not one of the keys.
                    CountryGroupSelectAction(isLoading, onSelect, country, group, expanded)
                },
            )
        }
    }
}
