/*
 * Renders a location picker as a pull-to-refresh lazy list of countries and their server groups,
 * grouped into colored sections. NodeListing first turns the raw countries and groups into
 * PreparedNodeListData by grouping groups per zone, sorting them by node count and ordering the
 * countries. NodeListingContent then splits the countries into sections: free and locked VIP in
 * free mode, SVIP and VIP otherwise. It emits a section title, a CountryRow per country and
 * GroupRow entries under each expanded country. Expansion and the confirm dialog are local state,
 * and each tap goes to onLockedClick, to the dialog while connecting, or to onSelect.
 */
package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galsalin.aox.R
import com.galsalin.domain.model.NodeListingOrigin
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup
import com.galsalin.domain.model.localizedName
import com.galsalin.ui.PreparedNodeListData
import com.galsalin.ui.resolveAoxGroupIconName as countryImageName
import com.galsalin.ui.resolveFlagIsoCode as resolveFlagCode
import java.util.Locale

val accentTint = Color(0xFF8B84E8)

/**
 * Background of the full-screen Surface in NodeListingContent, behind the section rows.
 */
val surfaceTint = Color(0xFFF1F1F4)

/**
 * Two-stop horizontal gradient behind the VIP section title and the fallback "all" section title.
 */
val vipGradient = listOf(Color(0xFFF6BE18), Color(0xFFF9CF2E))

/**
 * Gradient behind the SVIP section title, which only exists when freeMode is false.
 */
val svipGradient = listOf(Color(0xFF1545A9), Color(0xFF1E53BE))

/**
 * Gradient behind the free section title; that section also passes Color.Black as its title color.
 */
val freeGradient = listOf(Color(0xFFE0E0E3), Color(0xFFCCCCD2))

/**
 * Each section passes this as containerColor, and every CountryRow and GroupRow is wrapped in a
 * Box painted with it.
 */
val sectionContainerColor = Color.White

/**
 * Color of the "+n" overflow count in TagIcons when the row is selected; unselected rows use gray.
 */
val highlightTint = Color(0xFFFF8A00)

/**
 * Tint of the OriginIcon shown when the listing origin is CACHED.
 */
val cachedTint = Color(0xFFE0A116)

/**
 * Tint of the OriginIcon shown when the listing origin is BUNDLED.
 */
val bundledTint = Color(0xFF9A9AA2)

/**
 * Draws one country line: an optional expand toggle, artwork or flag, the localized name with an
 * optional SVIP badge and tags, then the info icon and the selection circle. Tapping the row and
 * tapping the circle both call onClick, while the toggle calls onToggleExpand. Artwork takes
 * priority over the flag, and with neither the raw country.id is shown as small text.
 */
@Composable
fun CountryRow(
    country: VpnCountry,
    expandable: Boolean,
    expanded: Boolean,
    showBadge: Boolean,
    tags: List<String>,
    selected: Boolean,
    disabled: Boolean,
    onToggleExpand: () -> Unit,
    onClick: () -> Unit,
) {
    // Needed for the getIdentifier drawable lookups below, which use this context's resources and
    // package name.
    val context = LocalContext.current
    // Dedicated country artwork, if the app ships one
    val imageRes = remember(country.id, country.name, country.flagCode) {
        // getIdentifier returns 0 when no drawable has that name, so 0 becomes null and the row
        // falls back to the flag image. The remember keys are the three fields that feed the name,
        // so the lookup reruns only when one of them changes.
        val resourceName = countryImageName(country.name, country.id, country.flagCode)
        if (resourceName != null) {
            val identifier = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
            if (identifier == 0) null else identifier
        } else {
            null
        }
    }
    // A resolved code X becomes the drawable name "ic_flag_X". A null code means no flag, and the
    // row then shows country.id as text.
    val flagName = remember(country.id, country.name, country.flagCode) {
        val code = resolveFlagCode(country.flagCode, country.id, country.name)
        if (code == null) null else "ic_flag_" + code
    }
    // Keyed on flagName alone, because flagName already reflects the three country fields it was
    // derived from.
    val flagRes = remember(flagName) {
        if (flagName != null) {
            val identifier = context.resources.getIdentifier(flagName, "drawable", context.packageName)
            if (identifier == 0) null else identifier
        } else {
            null
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 22dp slot is kept even when the row is not expandable, so flags and names line
        // up across rows.
        Box(modifier = Modifier.size(22.dp), contentAlignment = Alignment.Center) {
            if (expandable) {
                // This inner clickable takes the tap, so expanding or collapsing does not also
                // fire the row's onClick.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onToggleExpand),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = Color(0xFF5E5E66),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(6.dp))
        // Artwork gets a 30dp square and a flag gets 30x22dp. With neither, the Surface has no
        // size and wraps the id text.
        Surface(
            modifier = if (imageRes == null && flagRes == null) {
                Modifier
            } else if (imageRes != null) {
                Modifier.size(30.dp)
            } else {
                Modifier.width(30.dp).height(22.dp)
            },
            shape = RoundedCornerShape(5.dp),
            color = Color.White,
            shadowElevation = 1.dp,
        ) {
            if (imageRes != null) {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else if (flagRes != null) {
                Image(
                    painter = painterResource(flagRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // Fallback when neither artwork nor a flag drawable could be resolved.
                Text(
                    text = country.id,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    fontSize = 10.sp,
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) takes all width left over, which keeps the info icon and selection circle at
        // the end. It also gives TagIcons a bounded maxWidth for its fit check.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = country.localizedName(),
                    color = Color(0xFF1D1D22),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium,
                )
                // NodeListingContent sets showBadge when any of the country's available groups is
                // SVIP.
                if (showBadge) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Surface(
                        shape = RoundedCornerShape(10.dp),
                        color = Color.Transparent,
                        border = BorderStroke(1.dp, Color(0xFF264FA7)),
                    ) {
                        Text(
                            text = "SVIP",
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                            color = Color(0xFF264FA7),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
            // Tags appear on a second line under the name and may be cut to fit, with a "+n" count
            // for the rest.
            TagIcons(tags, selected)
        }
        // Dimmed to 0.65 alpha while disabled; NodeListingContent passes its connecting flag as
        // disabled.
        InfoIcon(if (disabled) 0.65f else 1.0f)
        Spacer(modifier = Modifier.width(10.dp))
        // Only the circle's own click is disabled. The row stays clickable, and NodeListingContent
        // turns such taps into the confirm dialog while connecting.
        SelectionIndicator(selected, !disabled, onClick)
    }
}

/**
 * Draws one server group under an expanded country, with no flag and no toggle. The 78dp start
 * padding equals CountryRow's 10dp padding + 22dp toggle slot + 6dp gap + 30dp image + 10dp gap,
 * so the title lines up under the country name. The trailing info icon, selection circle and click
 * rules match CountryRow.
 */
@Composable
fun GroupRow(
    title: String,
    showBadge: Boolean,
    tags: List<String>,
    selected: Boolean,
    disabled: Boolean,
    onClick: () -> Unit,
) {
    // No bottom padding; rows are stacked directly in the LazyColumn after the country row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(start = 78.dp, top = 6.dp, end = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    color = Color(0xFF2A2A31),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Set per group from group.isSvip by NodeListingContent.
                if (showBadge) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Surface(
                        shape = RoundedCornerShape(10.dp),
                        color = Color.Transparent,
                        border = BorderStroke(1.dp, Color(0xFF264FA7)),
                    ) {
                        Text(
                            text = "SVIP",
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 1.dp),
                            color = Color(0xFF264FA7),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
            TagIcons(tags, selected)
        }
        // Same dimming rule as CountryRow: 0.65 alpha while connecting.
        InfoIcon(if (disabled) 0.65f else 1.0f)
        Spacer(modifier = Modifier.width(10.dp))
        // The circle is disabled while connecting, but the row's clickable is not.
        SelectionIndicator(selected, !disabled, onClick)
    }
}

/**
 * Top bar item of the list. SpaceBetween keeps the back button and title at the start and the
 * OriginIcon at the end. OriginIcon draws nothing for FRESH data.
 */
@Composable
fun LocationHeader(onBack: () -> Unit, origin: NodeListingOrigin) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(
                text = stringResource(R.string.location),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        OriginIcon(origin)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun NodeListingContent(
    freeMode: Boolean,
    refreshing: Boolean,
    connecting: Boolean,
    currentZoneId: String?,
    origin: NodeListingOrigin,
    countries: List<VpnCountry>,
    data: PreparedNodeListData,
    countryTags: Map<String, List<String>>,
    groupTags: Map<String, List<String>>,
    expandZoneId: String?,
    currentGroupId: String?,
    onBack: () -> Unit,
    onLockedClick: () -> Unit,
    onCancelConnection: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onSelect: (VpnCountry, VpsGroup?, Boolean) -> Unit,
    listState: LazyListState,
) {
    // In free mode every country with at least one non-empty group is free; otherwise no country
    // is free.
    val freeCountries = remember(data, freeMode) {
        if (freeMode) data.availableCountries else emptyList()
    }
    // Countries that offer at least one SVIP group
    val svipCountries = remember(data) {
        // availableGroupsByZone holds only groups with nodeCount > 0, so a country whose SVIP
        // groups are all empty does not count here.
        data.availableCountries.filter { country ->
            data.availableGroupsByZone[country.id].orEmpty().any { it.isSvip }
        }
    }
    // In free mode this is every country in the full ordered list that has no available group.
    // Outside free mode it is every available country.
    val otherCountries = remember(data, freeCountries, freeMode) {
        if (freeMode) {
            val freeIds = freeCountries.map { it.id }.toSet()
            data.countries.filter { it.id !in freeIds }
        } else {
            data.availableCountries
        }
    }
    // Outside free mode these are the available countries with no SVIP group. In free mode the
    // SVIP list is subtracted from the non-available countries, which never appear in it.
    val vipCountries = remember(otherCountries, svipCountries) {
        val svipIds = svipCountries.map { it.id }.toSet()
        otherCountries.filter { it.id !in svipIds }
    }
    val freeTitle = stringResource(R.string.node_free_section_title)
    // Free mode gives an unlocked free section and a locked VIP section. The VIP section falls
    // back to all countries when every country is free, so those countries appear twice. Otherwise
    // the sections are SVIP and VIP, and VIP falls back to all available countries when each has
    // an SVIP group. Example: available A (SVIP) and B gives SVIP [A], VIP [B]; available A and B
    // both SVIP gives SVIP [A, B], VIP [A, B]. Empty sections are then dropped.
    val sections = remember(freeMode, freeCountries, vipCountries, svipCountries, data, freeTitle) {
        val candidates = if (freeMode) {
            listOf(
                NodeListSection(
                    key = "free",
                    title = freeTitle,
                    gradient = freeGradient,
                    containerColor = sectionContainerColor,
                    countries = freeCountries,
                    locked = false,
                    titleColor = Color.Black,
                ),
                NodeListSection(
                    key = "vip",
                    title = "VIP",
                    gradient = vipGradient,
                    containerColor = sectionContainerColor,
                    countries = if (otherCountries.isEmpty()) data.countries else otherCountries,
                    locked = true,
                ),
            )
        } else {
            listOf(
                NodeListSection(
                    key = "svip",
                    title = "SVIP",
                    gradient = svipGradient,
                    containerColor = sectionContainerColor,
                    countries = svipCountries,
                    locked = false,
                ),
                NodeListSection(
                    key = "vip",
                    title = "VIP",
                    gradient = vipGradient,
                    containerColor = sectionContainerColor,
                    countries = if (vipCountries.isEmpty()) data.availableCountries else vipCountries,
                    locked = false,
                ),
            )
        }
        // Fall back to a single section with every available country
        candidates.filter { it.countries.isNotEmpty() }.ifEmpty {
            // Only reached when both candidate sections are empty. The trailing filter still
            // yields no sections when no country is available, which switches the list to the
            // empty-state item.
            listOf(
                NodeListSection(
                    key = "all",
                    title = "VIP",
                    gradient = vipGradient,
                    containerColor = sectionContainerColor,
                    countries = data.availableCountries,
                    locked = false,
                ),
            ).filter { it.countries.isNotEmpty() }
        }
    }
    // Ids of expanded countries, held only in this composition. Toggles add or remove single ids,
    // and expandZoneId can add one.
    var expandedZones by remember { mutableStateOf(emptySet<String>()) }
    // Set when an unlocked row is tapped while connecting; cleared by either dialog button or by
    // dismissing.
    var showConfirmDialog by remember { mutableStateOf(false) }
    // The pull gesture calls onRefresh, and the spinner follows the refreshing flag the caller
    // passes in.
    val pullRefreshState = rememberPullRefreshState(refreshing = refreshing, onRefresh = onRefresh)
    val firstSectionKey = sections.firstOrNull()?.key
    // Starts equal to the first section key, so the first composition does not scroll.
    var shownSectionKey by remember { mutableStateOf(firstSectionKey) }
    // When the first section changes, e.g. from "free" to "svip" after freeMode flips, the list
    // jumps back to the top. The effect restarts only when firstSectionKey changes.
    LaunchedEffect(firstSectionKey) {
        if (shownSectionKey != firstSectionKey) {
            shownSectionKey = firstSectionKey
            if (sections.isNotEmpty()) listState.scrollToItem(0)
        }
    }
    // Only adds the id and never removes it. The effect reruns only when expandZoneId changes, so
    // the user can still collapse that country afterwards.
    LaunchedEffect(expandZoneId) {
        if (expandZoneId != null) expandedZones = expandedZones + expandZoneId
    }
    Surface(modifier = Modifier.fillMaxSize(), color = surfaceTint) {
        Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
            LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                // The header is always item 0, so scrollToItem(0) above brings it back into view.
                item(key = "location") { LocationHeader(onBack, origin) }
                // A spinner shows while the countries input is still empty. A retry button shows
                // when countries exist but no section was built; with the fallbacks above, that
                // only happens outside free mode when no group has nodes.
                if (sections.isEmpty()) {
                    item(key = "empty") {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(24.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (countries.isEmpty()) {
                                CircularProgressIndicator()
                            } else {
                                IconButton(onClick = onRetry) {
                                    Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                                }
                            }
                        }
                    }
                }
                // Item keys combine the section key and country id. A country listed in two
                // sections, such as free and VIP, therefore gets two distinct keys.
                sections.forEach { section ->
                    item(key = "section_" + section.key) {
                        SectionTitle(section.title, section.gradient, section.titleColor)
                    }
                    section.countries.forEach { country ->
                        val zoneGroups = data.availableGroupsByZone[country.id].orEmpty()
                        // Read while building the list content, so changing expandedZones rebuilds
                        // the items and inserts or removes the group rows.
                        val expanded = country.id in expandedZones
                        item(key = section.key + "_" + country.id) {
                            Box(modifier = Modifier.background(section.containerColor)) {
                                CountryRow(
                                    country = country,
                                    expandable = zoneGroups.isNotEmpty(),
                                    expanded = expanded,
                                    showBadge = zoneGroups.any { it.isSvip },
                                    tags = countryTags[country.id].orEmpty(),
                                    selected = country.id == currentZoneId,
                                    disabled = connecting,
                                    onToggleExpand = {
                                        expandedZones = if (expanded) expandedZones - country.id else expandedZones + country.id
                                    },
                                    onClick = {
                                        if (section.locked) {
                                            // A locked section wins over every other case, so
                                            // locked rows go to onLockedClick even while
                                            // connecting.
                                            onLockedClick()
                                        } else if (connecting) {
                                            // While connecting, a tap does not select anything; it
                                            // asks for confirmation through the dialog.
                                            showConfirmDialog = true
                                        } else {
                                            // A null group means the whole country was picked. The
                                            // flag is true only for taps inside the SVIP section.
                                            onSelect(country, null, section.key == "svip")
                                        }
                                    },
                                )
                            }
                        }
                        // Group rows follow their country row directly and are emitted only while
                        // that country is expanded.
                        if (expanded) {
                            items(zoneGroups) { group ->
                                Box(modifier = Modifier.background(section.containerColor)) {
                                    GroupRow(
                                        title = group.name,
                                        showBadge = group.isSvip,
                                        tags = groupTags[group.id].orEmpty(),
                                        selected = group.id == currentGroupId,
                                        disabled = connecting,
                                        onClick = {
                                            if (section.locked) {
                                                // Same order of checks as the country row: locked,
                                                // then connecting, then select.
                                                onLockedClick()
                                            } else if (connecting) {
                                                showConfirmDialog = true
                                            } else {
                                                // Passes the tapped group along with its country;
                                                // the SVIP flag again depends on the section, not on
                                                // group.isSvip.
                                                onSelect(country, group, section.key == "svip")
                                            }
                                        },
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Declared after the LazyColumn inside the same Box, so it draws on top of the list at
            // the top center.
            PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
    // Confirming closes the dialog and calls onCancelConnection. Cancelling or dismissing only
    // closes it, and the tapped row is not selected in either case.
    if (showConfirmDialog) {
        AlertDialog(
            onDismissRequest = { showConfirmDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showConfirmDialog = false
                        onCancelConnection()
                    },
                ) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { showConfirmDialog = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            icon = { Icon(imageVector = Icons.Filled.Lock, contentDescription = null) },
            title = { Text(stringResource(R.string.location)) },
        )
    }
}

/**
 * Draws a 26dp tap target with an 18dp gray circle. When selected, a same-size filled circle with
 * a white check is drawn on top. Taps call onClick only when enabled.
 */
@Composable
fun SelectionIndicator(selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier.size(26.dp).clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Box(modifier = Modifier.size(18.dp).background(Color(0xFFE8E8EC), CircleShape))
        if (selected) {
            Box(
                modifier = Modifier.size(18.dp).background(Color(0xFFFFC21A), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * ContentScale.Fit keeps the drawable's aspect ratio inside the fixed width and height from the
 * spec.
 */
@Composable
fun TagImage(spec: TagSpec) {
    Image(
        painter = painterResource(spec.icon),
        contentDescription = null,
        modifier = Modifier.width(spec.width).height(spec.height),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Turns tag strings into drawable specs: trims and lowercases them, drops blanks and duplicates,
 * sorts alphabetically and maps several spellings to one icon. It then shows as many icons as fit
 * the row width. If any are left over, a "+n" count replaces them, and nothing is drawn when no
 * tag resolves.
 */
@Composable
fun TagIcons(tags: List<String>, selected: Boolean) {
    val context = LocalContext.current
    // Keyed on the tags list, so the normalization and drawable lookups run again only when the
    // list changes.
    val specs = remember(tags) {
        tags.map { it.trim().lowercase(Locale.ROOT) }
            .filterNot { it.isBlank() }
            .distinct()
            .sortedWith(compareBy { it })
            .mapNotNull { tag ->
                // Several tag spellings share one drawable
                val resourceName = when (tag) {
                    "claude" -> "ic_tag_claude"
                    "disney", "disneyplus", "disney+" -> "ic_tag_disney"
                    "gemini" -> "ic_tag_gemini"
                    "hd", "hdunli", "hdspeed", "hdunlimitedspeed" -> "ic_tag_hd"
                    "chatgpt", "chatgptapp", "chatgptweb" -> "ic_tag_chatgpt"
                    "youtube" -> "ic_tag_youtube"
                    "tiktok" -> "ic_tag_tiktok"
                    "google_ai", "googleai" -> "ic_tag_google_ai"
                    "netflix" -> "ic_tag_netflix"
                    else -> "ic_tag_" + tag
                }
                // A tag with no alias uses "ic_tag_" plus its normalized text. Any name without a
                // drawable gives 0 and the tag is dropped. Example: " Disney+ " becomes "disney+",
                // then "ic_tag_disney".
                val identifier = context.resources.getIdentifier(resourceName, "drawable", context.packageName)
                if (identifier == 0) {
                    null
                } else {
                    // Each known drawable has its own width and all are 16dp high. Any other found
                    // drawable gets 40dp.
                    val (width, height) = when (resourceName) {
                        "ic_tag_youtube" -> 47.dp to 16.dp
                        "ic_tag_google_ai" -> 54.dp to 16.dp
                        "ic_tag_claude" -> 41.dp to 16.dp
                        "ic_tag_disney" -> 30.dp to 16.dp
                        "ic_tag_gemini" -> 33.dp to 16.dp
                        "ic_tag_chatgpt" -> 57.dp to 16.dp
                        "ic_tag_tiktok" -> 42.dp to 16.dp
                        "ic_tag_netflix" -> 40.dp to 16.dp
                        "ic_tag_hd" -> 26.dp to 16.dp
                        else -> 40.dp to 16.dp
                    }
                    // Aliases can map different tags to one icon, e.g. "hd" and "hdspeed".
                    // distinctBy below keeps only the first in sorted order.
                    TagSpec(width = width, height = height, icon = identifier)
                }
            }
            .distinctBy { it.icon }
    }
    // Returns before BoxWithConstraints, so rows without usable tags reserve no 16dp line.
    if (specs.isEmpty()) return
    val density = LocalDensity.current
    val spacing = 4.5.dp
    val overflowWidth = 18.dp
    val rowHeight = 16.dp
    // The sum of icon widths plus one spacing between each pair. Example: hd 26dp and youtube 47dp
    // give 26 + 47 + 4.5 = 77.5dp.
    val totalWidth = remember(specs) {
        var width = 0.dp
        for (spec in specs) width += spec.width
        width + if (specs.size > 1) spacing * (specs.size - 1) else 0.dp
    }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(rowHeight)) {
        // Converted to pixels because constraints.maxWidth is measured in pixels.
        val fitsAll = with(density) { totalWidth.roundToPx() } <= constraints.maxWidth
        val visibleSpecs = if (fitsAll) {
            specs
        } else {
            // The 18dp for the "+n" count is reserved first, then each icon adds its width plus
            // spacing while the total stays within maxWidth. Example: at 100dp with chatgpt and
            // youtube, 18 + 57 + 4.5 = 79.5 fits, but adding 47 + 4.5 gives 131, so only chatgpt
            // and "+1" show.
            var used = overflowWidth
            specs.takeWhile { spec ->
                used += spec.width + spacing
                used <= maxWidth
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            visibleSpecs.forEach { TagImage(it) }
            // Shown only when icons were cut; the number is the count of hidden icons.
            if (visibleSpecs.size < specs.size) {
                Text(
                    text = "+" + (specs.size - visibleSpecs.size),
                    modifier = Modifier.width(overflowWidth),
                    color = if (selected) highlightTint else Color.Gray,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Full-width title bar painted with the section's horizontal gradient; the title color comes from
 * the section.
 */
@Composable
fun SectionTitle(title: String, gradient: List<Color>, titleColor: Color) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(gradient))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = title,
            color = titleColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

@Composable
fun OriginIcon(origin: NodeListingOrigin) {
    // FRESH returns at once and draws nothing. CACHED and BUNDLED get their own tint and content
    // description.
    val tint = when (origin) {
        NodeListingOrigin.FRESH -> return
        NodeListingOrigin.CACHED -> cachedTint
        NodeListingOrigin.BUNDLED -> bundledTint
    }
    val description = if (origin == NodeListingOrigin.CACHED) {
        R.string.node_listing_cached
    } else {
        R.string.node_listing_bundled
    }
    Icon(
        imageVector = Icons.Filled.CloudOff,
        contentDescription = stringResource(description),
        modifier = Modifier.padding(start = 8.dp).size(20.dp),
        tint = tint,
    )
}

/**
 * Prepares the list data and hands everything else unchanged to NodeListingContent. title is not
 * used by the code below.
 */
@Composable
fun NodeListing(
    title: String?,
    freeMode: Boolean,
    refreshing: Boolean,
    connecting: Boolean,
    currentZoneId: String?,
    origin: NodeListingOrigin,
    countries: List<VpnCountry>,
    groups: List<VpsGroup>,
    countryTags: Map<String, List<String>>,
    groupTags: Map<String, List<String>>,
    expandZoneId: String?,
    currentGroupId: String?,
    onBack: () -> Unit,
    onLockedClick: () -> Unit,
    onCancelConnection: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onSelect: (VpnCountry, VpsGroup?, Boolean) -> Unit,
    listState: LazyListState,
) {
    val context = LocalContext.current
    // Rebuilt only when the countries or groups lists change.
    val data = remember(countries, groups) {
        // groupsByZone keeps groups with zero nodes, while availableGroupsByZone keeps only
        // nodeCount > 0. Both are sorted by descending node count, and the stable sort keeps input
        // order for ties.
        val groupsByZone = groups.groupBy { it.zoneId }
            .mapValues { (_, zoneGroups) -> zoneGroups.sortedWith(compareByDescending { it.nodeCount }) }
        val availableGroupsByZone = groups.filter { it.nodeCount > 0 }
            .groupBy { it.zoneId }
            .mapValues { (_, zoneGroups) -> zoneGroups.sortedWith(compareByDescending { it.nodeCount }) }
        // Countries without dedicated artwork keep their order and come first
        val (withImage, withoutImage) = countries.partition {
            countryImageName(it.name, it.id, it.flagCode) != null
        }
        // Example: A (no artwork), B (artwork, name "Zed"), C (no artwork), D (artwork, name
        // "Alpha") gives A, C, D, B. Countries with artwork are sorted by name, then id.
        val ordered = withoutImage + withImage.sortedWith(compareBy<VpnCountry> { it.name }.thenBy { it.id })
        // Keeps the order of the full list, only dropping countries with no group that has nodes.
        val available = ordered.filter { availableGroupsByZone[it.id].orEmpty().isNotEmpty() }
        // Passed positionally; NodeListingContent reads availableGroupsByZone, countries and
        // availableCountries from it.
        PreparedNodeListData(groupsByZone, availableGroupsByZone, ordered, available)
    }
    // The raw countries list is passed as well, so the empty state can tell loading, shown as a
    // spinner, from no available groups, shown as a retry button.
    NodeListingContent(
        freeMode = freeMode,
        refreshing = refreshing,
        connecting = connecting,
        currentZoneId = currentZoneId,
        origin = origin,
        countries = countries,
        data = data,
        countryTags = countryTags,
        groupTags = groupTags,
        expandZoneId = expandZoneId,
        currentGroupId = currentGroupId,
        onBack = onBack,
        onLockedClick = onLockedClick,
        onCancelConnection = onCancelConnection,
        onRetry = onRetry,
        onRefresh = onRefresh,
        onSelect = onSelect,
        listState = listState,
    )
}

/**
 * Draws an 18dp info glyph whose tint alpha is scaled by the alpha argument.
 */
@Composable
fun InfoIcon(alpha: Float, modifier: Modifier = Modifier) {
    Icon(
        imageVector = Icons.Filled.Info,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = Color(0xFF12C24A).copy(alpha = alpha),
    )
}
