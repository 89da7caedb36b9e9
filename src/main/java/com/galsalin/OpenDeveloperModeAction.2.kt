/*
 * Bundles a coroutine scope, the drawer-page and dashboard-page state holders and a drawer state
 * into a no-argument callback. Each call passes all four, in that order, to openDeveloperMode.
 */
package com.galsalin

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class OpenDeveloperModeAction(
    private val drawerScope: CoroutineScope,
    private val drawerPage: MutableState<AccountDrawerPage>,
    private val page: MutableState<DashboardPage>,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() = openDeveloperMode(drawerScope, drawerPage, page, drawerState)
}
