/*
 * Wraps a coroutine scope and drawer state into a no-argument callback that passes both to
 * closeDrawer.
 */
package com.galsalin

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

internal class CloseDrawerAction(
    private val drawerScope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() = closeDrawer(drawerScope, drawerState)
}
