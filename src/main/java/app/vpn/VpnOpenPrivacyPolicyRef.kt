/*
 * No-argument callback that writes PRIVACY_POLICY into the shared legal-document state each time
 * it is called.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.LegalDocumentType

internal class VpnOpenPrivacyPolicyRef(
  private val stateHolder: MutableState<LegalDocumentType?>,
) : () -> Unit {
  override fun invoke() {
    stateHolder.value = LegalDocumentType.PRIVACY_POLICY
  }
}
