/*
 * Holds an id, text and an integer counter for the current stream, defaulting to empty strings and
 * zero.
 */
package app.chat.ui

data class StreamCurrentInfo(
    val mid: String = "",
    val msg: String = "",
    val current: Int = 0
)
