/*
 * Suspending callable that collects VpnStateStore.state and hands each emitted value to a
 * VpnValueCollector bound to the shared language state.
 */
package app.vpn

import androidx.compose.runtime.MutableState
import i18n.AppLanguage
import app.vpn2.VpnStateStore

internal class VpnFlowCollectCoroutine(
  private val languageState: MutableState<AppLanguage>,
) {
  suspend operator fun invoke() {
    val collector = VpnValueCollector(languageState)
    // This suspends for as long as the flow keeps emitting, so the caller's coroutine stays busy
    // here until it is cancelled or the flow completes.
    VpnStateStore.state.collect(collector)
  }
}
