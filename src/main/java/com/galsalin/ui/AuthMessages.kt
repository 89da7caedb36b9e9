package com.galsalin.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The message outlet MainActivity posts to: each message goes into the auth view model's event
 * flow, where the screens show it.
 */
class AuthMessages(private val events: MutableSharedFlow<String>) {
    fun post(message: String) {
        events.tryEmit(message)
    }
}
