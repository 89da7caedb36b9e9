/*
 * A zero-argument callback that sets the shared legal-document state to PRIVACY_POLICY on every
 * call.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.LegalDocumentType

internal class OpenPrivacyPolicyAction2(private val state: MutableState<LegalDocumentType?>) : () -> Unit {
    override fun invoke() {
        state.value = LegalDocumentType.PRIVACY_POLICY
    }
}
