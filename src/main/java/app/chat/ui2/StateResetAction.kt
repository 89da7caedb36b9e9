/*
 * Replaces the controller's UI state value with an unchanged copy of itself through update.
 */
package app.chat.ui2

import app.chat.ui.ChatController
import kotlinx.coroutines.flow.update

internal class StateResetAction(
    private val receiver: ChatController
) : Function0<Unit> {
    override fun invoke() {
        receiver.uiState.update {
            it.copy()
        }
    }
}
