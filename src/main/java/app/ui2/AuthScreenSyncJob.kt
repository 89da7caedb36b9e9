package app.ui2

import androidx.compose.runtime.MutableState

class AuthScreenSyncJob(
    private val target: String,
    private val primaryState: MutableState<String>,
    private val secondaryState: MutableState<String>
) {
    fun run() {
        if (target == primaryState.value) {
            return
        }
        // The secondary value follows the primary one while it is blank or still in sync.
        if (secondaryState.value.isBlank() || secondaryState.value == primaryState.value) {
            secondaryState.value = target
        }
        // Written last so the check above compares secondary against the old primary value.
        primaryState.value = target
    }
}
