/*
 * Zero-argument callable that holds the active legal document state and, when invoked, calls
 * openTermsOfService with it; the reference metadata names that function with arity zero.
 */
package com.galsalin

import androidx.compose.runtime.MutableState
import com.galsalin.ui.LegalDocument
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

private class OpenTermsOfServiceAction3(
    private val activeLegalDocument: MutableState<LegalDocument?>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "openTermsOfService",
    "VpnScreen\$openTermsOfService(Landroidx/compose/runtime/MutableState;)V",
    0,
), () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        openTermsOfService(activeLegalDocument)
    }
}
