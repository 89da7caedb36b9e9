/*
 * Sets the Clash mode through a new standalone Libbox command client on each attempt, and throws
 * the last failure if all attempts fail.
 */
package app.prirarex

import android.util.Log
import io.nekohasekai.libbox.Libbox
import kotlinx.coroutines.delay

internal class ClashModeSetJob(
    private val clashMode: String,
) {
    suspend fun run() {
        var lastError: Throwable? = null
        // Up to 6 attempts with a growing pause between them.
        repeat(6) { attempt ->
            val ok = runCatching {
                val client = Libbox.newStandaloneCommandClient()
                client.setClashMode(clashMode)
            }.onFailure { lastError = it }.isSuccess
            if (ok) {
                Log.d("RalsaVoEngine", "setClashMode($clashMode) applied")
                return
            }
            if (attempt < 5) {
                // The pauses are 120, 200, 280, 360 and 440 ms, with none after the sixth attempt,
                // so a full failure waits about 1.4 s in total.
                delay(120L + attempt * 80L)
            }
        }
        throw lastError ?: IllegalStateException("setClashMode failed")
    }
}
