/*
 * Zero-argument callable that holds the drawer coroutine scope, drawer page state, dashboard page
 * state and drawer state, and on invocation passes all four to openDeveloperMode. The reference
 * metadata names that target and records arity zero, matching the () -> Unit shape.
 */
package com.galsalin

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

private class OpenDeveloperModeAction3(
    private val drawerScope: CoroutineScope,
    private val drawerPage: MutableState<AccountDrawerPage>,
    private val page: MutableState<DashboardPage>,
    private val drawerState: DrawerState,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "openDeveloperMode",
    "VpnScreen\$openDeveloperMode(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/material3/DrawerState;)V",
    0,
), () -> Unit {
    /**
     * invoke and perform run the same forwarding, so calls through the function type and direct
     * calls behave alike.
     */
    override fun invoke() {
        perform()
    }

    fun perform() {
        openDeveloperMode(drawerScope, drawerPage, page, drawerState)
    }
}
