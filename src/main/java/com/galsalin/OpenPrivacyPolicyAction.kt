/*
 * Wraps openPrivacyPolicy as a () -> Unit, handing it the shared activeLegalDocument state on
 * every invoke.
 */
package com.galsalin

import androidx.compose.runtime.MutableState
import com.galsalin.ui.LegalDocument

private class OpenPrivacyPolicyActionD(
    private val activeLegalDocument: MutableState<LegalDocument?>,
) : () -> Unit {
    override fun invoke() {
        openPrivacyPolicy(activeLegalDocument)
    }
}
