/*
 * No-argument callback that writes TERMS_OF_SERVICE into the shared legal-document state on every
 * call.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import app.ui2.LegalDocumentType

internal class VpnOpenTermsRef(
  private val stateHolder: MutableState<LegalDocumentType?>,
) : () -> Unit {
  override fun invoke() {
    stateHolder.value = LegalDocumentType.TERMS_OF_SERVICE
  }
}
