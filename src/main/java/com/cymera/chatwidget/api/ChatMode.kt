/*
 * Enumerates the widget's chat modes, each paired with its string value.
 */
package com.cymera.chatwidget.api

enum class ChatMode(val value: String) {
    Chat("chat"),
    Demo("demo"),
    Preview("preview"),
    Sandbox("sandbox"),
    ExclusiveLink("exclusiveLink");

    companion object {
        fun fromValue(value: String): ChatMode {
            // Throws NoSuchElementException when no mode has a matching value.
            return values().first { it.value == value }
        }
    }
}
