/*
 * Immutable holder pairing an audio message's URL with its duration in seconds.
 */
package app.chat.ui2

data class AudioMessageState(
    val url: String,
    val durationSeconds: Int,
)
