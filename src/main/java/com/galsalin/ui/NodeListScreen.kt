/*
 * Renders the node picker as a column: an error row with a retry button when errorMessage is set,
 * the NodeListing taking all the height left, and an ad banner at the bottom, with a VIP prompt
 * dialog drawn over them. The only local state is showVipPromptDialog. One NodeListing callback
 * raises it, and every dialog button or dismissal clears it; the confirm button also calls
 * onPurchaseVip. NodeListing's choices are turned into onSelect's three values here.
 */
package com.galsalin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.NodeListing
import com.galsalin.domain.model.AdPosition
import com.galsalin.domain.model.NodeListingOrigin
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.displayName
import com.galsalin.domain.model.localizedName
import com.galsalin.ui.ads.AdBanner

/** The SVIP badge colour of the node list. */
internal val NodePrimary = Color(0xFF264FA7)

/**
 * The node list page the router shows: countries and their groups by tier, with the error and a
 * refresh on top. A free user tapping a locked zone gets the "VIP required" dialog; a choice hands
 * on the country id, the group id (null for the whole country) and the label to show.
 */
@Composable
fun NodeListScreen(
    title: String,
    userId: String?,
    isFreeUser: Boolean,
    isLoading: Boolean,
    isFindingBestHost: Boolean,
    errorMessage: String?,
    countries: List<VpnCountry>,
    groups: List<VpsGroup>,
    countryAggregatedTags: Map<String, List<String>>,
    groupAggregatedTags: Map<String, List<String>>,
    selectedCountryId: String?,
    selectedGroupId: String?,
    onBack: () -> Unit,
    onAccount: () -> Unit,
    onSignOut: () -> Unit,
    onRefresh: () -> Unit,
    onSelect: (String, String?, String) -> Unit,
    listState: LazyListState,
    origin: NodeListingOrigin = NodeListingOrigin.FRESH,
    onPurchaseVip: () -> Unit = {},
) {
    // Held with remember, not rememberSaveable, so an open prompt is dropped when the screen
    // leaves composition or the activity is recreated.
    var showVipPromptDialog by remember { mutableStateOf(false) }
    Column {
        // Any non-null message shows the row, an empty string included.
        if (errorMessage != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the message take the width left over, which keeps the retry
                // button at the row's end.
                Text(errorMessage, Modifier.weight(1f), color = MaterialTheme.colorScheme.error)
                TextButton(onClick = onRefresh, content = `ComposableSingletons$NodeListScreenKt`.`lambda$-1270732680`)
            }
        }
        // The weighted Box gives the list all the height between the error row and the banner, so
        // the banner stays pinned to the bottom.
        Box(Modifier.weight(1f)) {
        // The list shows loading while either the nodes load or the best host is searched, and two
        // of its slots receive onRefresh. A whole-country pick has a null group, so onSelect gets
        // a null groupId and the label country.localizedName(). A group pick sends group.id and
        // group.displayName().
        NodeListing(
            title, isFreeUser, isLoading || isFindingBestHost, false, selectedCountryId, origin,
            countries, groups, countryAggregatedTags, groupAggregatedTags, null, selectedGroupId,
            onBack, { showVipPromptDialog = true }, {}, onRefresh, onRefresh,
            { country, group, _ -> onSelect(country.id, group?.id, group?.displayName() ?: country.localizedName()) },
            listState,
        )
        }
        AdBanner(AdPosition.SELECT, Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp))
    }
    if (showVipPromptDialog) {
        // The confirm button clears the flag before onPurchaseVip runs, so the dialog is gone
        // whatever that callback does.
        AlertDialog(
            onDismissRequest = { showVipPromptDialog = false },
            confirmButton = {
                TextButton(onClick = { showVipPromptDialog = false; onPurchaseVip() }, content = `ComposableSingletons$NodeListScreenKt`.`lambda$599074801`)
            },
            dismissButton = {
                TextButton(onClick = { showVipPromptDialog = false }, content = `ComposableSingletons$NodeListScreenKt`.`lambda$1895529715`)
            },
            title = `ComposableSingletons$NodeListScreenKt`.`lambda$-125436424`,
            text = `ComposableSingletons$NodeListScreenKt`.`lambda$522791033`,
        )
    }
}
