/*
 * Zero-argument callable that passes a sign-out flag and logout callback to requestSignOut. The
 * flag is copied at construction, so later changes are not seen.
 */
package com.galsalin

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

private class RequestSignOutAction3(
    private val isSigningOut: Boolean,
    private val onLogout: () -> Unit,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "requestSignOut",
    "VpnScreen\$requestSignOut(ZLkotlin/jvm/functions/Function0;)V",
    0,
), () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        requestSignOut(isSigningOut, onLogout)
    }
}
