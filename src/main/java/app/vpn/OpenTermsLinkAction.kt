/*
 * A zero-argument callback that sets the shared legal-document state to TERMS_OF_SERVICE on every
 * call.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.LegalDocumentType

private class OpenTermsLinkAction(private val state: MutableState<LegalDocumentType?>) : () -> Unit {
    override fun invoke() {
        state.value = LegalDocumentType.TERMS_OF_SERVICE
    }
}
