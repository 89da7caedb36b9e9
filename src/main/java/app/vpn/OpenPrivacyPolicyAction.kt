/*
 * Zero-argument callback that sets the shared legal document state to the privacy policy whenever
 * invoked.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.LegalDocumentType

class OpenPrivacyPolicyAction(
    private val privacyState: MutableState<LegalDocumentType?>,
) : () -> Unit {
    override fun invoke() {
        privacyState.value = LegalDocumentType.PRIVACY_POLICY
    }
}
