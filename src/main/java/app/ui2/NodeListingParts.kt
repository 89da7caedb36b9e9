package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galsalin.domain.model.VpnCountry
import com.galsalin.ui.PreparedNodeListData

// The pieces the node listing (NodeListingKt.kt) reads and no file holds.

/** One titled block of the listing (free, VIP, SVIP); a locked one asks for VIP on a tap. */
data class NodeListSection(
    val key: String,
    val title: String,
    val gradient: List<Color>,
    val containerColor: Color,
    val countries: List<VpnCountry>,
    val locked: Boolean,
    val titleColor: Color = Color.White,
)

/** A tag icon to draw: its drawable and size. */
data class TagSpec(val width: Dp, val height: Dp, val icon: Int)

// The listing reads the prepared data under these names.
internal val PreparedNodeListData.countries: List<VpnCountry> get() = sortedCountriesAll
internal val PreparedNodeListData.availableCountries: List<VpnCountry> get() = countriesWithActiveGroups
internal val PreparedNodeListData.availableGroupsByZone get() = groupsByZoneActive
