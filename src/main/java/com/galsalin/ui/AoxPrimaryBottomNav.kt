/*
 * Draws a full-width bottom bar with four fixed tabs. Each tab is drawn by the private item
 * composable, which compares its own tab with the selected one to choose a tint. A click does not
 * change the selection here; it only reports the tapped tab through the callback, so the caller
 * must pass back a new selectedTab for the highlight to move. Colours, paddings, shape, icon size
 * and click style all come from the style object.
 */
package com.galsalin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galsalin.R

@Composable
fun AoxPrimaryBottomNav(
    selectedTab: AoxPrimaryTab,
    onTabClick: (AoxPrimaryTab) -> Unit,
    style: AoxPrimaryBottomNavStyle,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = style.backgroundColor,
        shadowElevation = 0.dp
    ) {
        // navigationBarsPadding comes before rowPadding, so the style's padding is added on top of
        // the system navigation bar inset rather than overlapping it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(style.rowPadding),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The call order here sets the on-screen order, left to right, with SpaceAround giving
            // each item equal space on both sides.
            AoxPrimaryBottomNavItem(
                tab = AoxPrimaryTab.Home,
                icon = Icons.Filled.Home,
                label = stringResource(R.string.home),
                selectedTab = selectedTab,
                style = style,
                onClick = onTabClick
            )
            AoxPrimaryBottomNavItem(
                tab = AoxPrimaryTab.Navigation,
                icon = Icons.Filled.Share,
                label = stringResource(R.string.navigation),
                selectedTab = selectedTab,
                style = style,
                onClick = onTabClick
            )
            AoxPrimaryBottomNavItem(
                tab = AoxPrimaryTab.Pricing,
                icon = Icons.Filled.Star,
                label = stringResource(R.string.pricing),
                selectedTab = selectedTab,
                style = style,
                onClick = onTabClick
            )
            AoxPrimaryBottomNavItem(
                tab = AoxPrimaryTab.Account,
                icon = Icons.Filled.Person,
                label = stringResource(R.string.account),
                selectedTab = selectedTab,
                style = style,
                onClick = onTabClick
            )
        }
    }
}

@Composable
private fun AoxPrimaryBottomNavItem(
    tab: AoxPrimaryTab,
    icon: ImageVector,
    label: String,
    selectedTab: AoxPrimaryTab,
    style: AoxPrimaryBottomNavStyle,
    onClick: (AoxPrimaryTab) -> Unit
) {
    // If selectedTab matches none of the four tabs, every item draws in unselectedColor.
    val selected = selectedTab == tab
    val tint = if (selected) style.selectedColor else style.unselectedColor
    // Modifiers are applied outermost first. The clip wraps the click handler, which keeps the
    // press feedback inside itemShape, and the padding sits inside the click handler, so the
    // padded area is also tappable. Clipping needs both clipItem true and a non-null itemShape;
    // otherwise the empty Modifier leaves the chain unchanged.
    val itemModifier = Modifier
        .then(if (style.clipItem && style.itemShape != null) Modifier.clip(style.itemShape) else Modifier)
        .let { base ->
            if (style.usePressable) {
                // Both branches pass this item's own tab to the callback, even when it is already
                // selected; usePressable only picks which click modifier is used.
                base.aoxPressable { onClick(tab) }
            } else {
                base.clickable { onClick(tab) }
            }
        }
        .padding(style.itemPadding)

    Column(
        modifier = itemModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label doubles as the content description, so screen readers announce the visible
        // text; icon and text share one tint and change colour together.
        Icon(
            imageVector = icon,
            contentDescription = label,
            modifier = Modifier.size(style.itemSize),
            tint = tint
        )
        Text(
            text = label,
            color = tint,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
