/*
 * Keeps one process-wide mutable set of media players, each paired with its pause callback.
 */
package app.chat.ui2

import android.media.MediaPlayer

internal object MediaPlayerRegistry {
    data class Handle(
        val player: MediaPlayer,
        val onPaused: () -> Unit,
    )

    val activeHandles = mutableSetOf<Handle>()
}
