package com.galsalin

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galsalin.ui.UserMembership

/**
 * The navigation drawer of the layout without Aox pages: the user id, membership and build, and
 * the entry to developer mode.
 */
@Composable
internal fun AppMenuDrawerContent(
    version: String,
    buildType: String,
    userId: String?,
    membership: UserMembership,
    onDeveloperModeClick: () -> Unit,
) {
    ModalDrawerSheet {
        Text("ID: ${userId.orEmpty()}", Modifier.padding(16.dp))
        Text(membership.tier.name, Modifier.padding(horizontal = 16.dp))
        Text("$version ($buildType)", Modifier.padding(16.dp))
        NavigationDrawerItem(label = { Text("Developer mode") }, selected = false, onClick = onDeveloperModeClick)
    }
}
