/*
 * Packages a call to openDeveloperMode as a () -> Unit that reuses the scope, page states and
 * drawer state captured at construction.
 */
package com.galsalin

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class OpenDeveloperModeActionB(
    private val drawerScope: CoroutineScope,
    private val drawerPage: MutableState<AccountDrawerPage>,
    private val page: MutableState<DashboardPage>,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        // drawerPage and page are passed as accountDrawerPageState and dashboardPageState.
        openDeveloperMode(
            scope = drawerScope,
            accountDrawerPageState = drawerPage,
            dashboardPageState = page,
            drawerState = drawerState,
        )
    }
}
