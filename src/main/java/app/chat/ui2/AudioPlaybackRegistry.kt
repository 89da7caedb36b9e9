package app.chat.ui2

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState

/** A voice message's player, and what its bubble does when another voice message starts. */
class AudioPlaybackEntry(val player: MediaPlayer, val onStop: () -> Unit)

/** The voice-message players on screen, so that only one plays at a time. */
object AudioPlaybackRegistry {
    val players = mutableListOf<AudioPlaybackEntry>()
}

/** Shows the whole [duration] again as the time left, when a voice message starts or pauses. */
fun updatePlaybackProgress(remaining: MutableState<Int>, duration: Int) {
    remaining.value = duration
}
