/*
 * Runs one manual update check through the injected action and keeps the loading flag up for at
 * least 600 ms. It then shows a toast for a current or failed result and clears the flag.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galsalin.aox.R
import kotlinx.coroutines.delay

/**
 * 手动检查应用更新；加载状态至少保持 600 毫秒后再给出提示。
 */
internal class LaunchManualUpdateCheck(
    private val action: suspend (Boolean) -> MainScreenResult,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        // Cleared on cancellation too: the state outlives the settings page whose scope runs this.
        try { checkAndTell() } finally { loadingState.value = false }
    }

    private suspend fun checkAndTell() {
        val startedAt = System.currentTimeMillis()
        // Only the action call is timed. If it takes 250 ms, the delay is 350 ms; if it takes 900
        // ms, there is no delay.
        val result = action(true)
        val elapsedMs = System.currentTimeMillis() - startedAt
        val minimumVisibleMs = 600L
        if (elapsedMs < minimumVisibleMs) {
            delay(minimumVisibleMs - elapsedMs)
        }
        when (result) {
            // No toast is shown here when an update is available.
            MainScreenResult.UPDATE_AVAILABLE -> Unit
            MainScreenResult.UPDATE_CURRENT -> showToast(
                context,
                context.getString(R.string.app_update_already_latest, "10.3.8"),
            )

            MainScreenResult.UPDATE_FAILED -> showToast(
                context,
                context.getString(R.string.app_update_check_failed),
            )
        }
    }
}
