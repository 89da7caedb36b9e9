/*
 * No-argument callback that hands the captured legal-document state holder to openTermsOfService
 * on each call.
 */
package com.galsalin

import androidx.compose.runtime.MutableState

import com.galsalin.ui.LegalDocument

internal class OpenTermsOfServiceActionB(private val activeLegalDocument: MutableState<LegalDocument?>) : () -> Unit {
    override fun invoke() = openTermsOfService(activeLegalDocument)
}
