/*
 * Zero-argument callable that passes a context and the developer mode state to
 * unlockDeveloperModeForSession; the reference metadata names that function with arity zero.
 */
package com.galsalin

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The developer mode state is held by reference, so the target receives the live state object
 * rather than a copied value.
 */
private class UnlockDeveloperModeAction2(
    private val context: Context,
    private val developerModeEnabled: MutableState<Boolean>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "unlockDeveloperModeForSession",
    "VpnScreen\$unlockDeveloperModeForSession(Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V",
    0,
), () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        unlockDeveloperModeForSession(context, developerModeEnabled)
    }
}
