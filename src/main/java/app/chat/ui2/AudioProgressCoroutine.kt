/*
 * Polls a MediaPlayer while a Boolean state stays true and publishes the remaining playback time
 * into an Int state. The loop ends only at its next check after the flag turns false.
 */
package app.chat.ui2

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AudioProgressCoroutine(
    private val player: MediaPlayer,
    private val durationState: MutableState<Boolean>,
    private val remainingState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Remaining playback time in whole seconds, refreshed every 250 ms while playing.
        while (durationState.value) {
            // Integer division truncates: duration 10500 ms at position 2300 ms gives 8200 / 1000
            // = 8. A negative or zero difference is written as 0.
            val durMs = (player.duration - player.currentPosition) / 1000
            ChatComposables2.setIntValue(remainingState, if (durMs <= 0) 0 else durMs)
            delay(250)
        }
    }
}
