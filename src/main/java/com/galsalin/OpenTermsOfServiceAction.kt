/*
 * Wraps openTermsOfService as a () -> Unit, passing the shared activeLegalDocument state on each
 * invoke.
 */
package com.galsalin

import androidx.compose.runtime.MutableState
import com.galsalin.ui.LegalDocument

private class OpenTermsOfServiceActionC(
    private val activeLegalDocument: MutableState<LegalDocument?>,
) : () -> Unit {
    override fun invoke() {
        openTermsOfService(activeLegalDocument)
    }
}
