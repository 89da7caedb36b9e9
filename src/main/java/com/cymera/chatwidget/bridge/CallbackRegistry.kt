/*
 * Keeps one host callback per known event name, with a later registration replacing the earlier
 * one, and forwards emitted payloads to it. The latest onReady payload is kept, so a callback
 * registered after the widget became ready is called with it at once.
 */
package com.cymera.chatwidget.bridge

import com.cymera.chatwidget.api.CymeraCallback
import android.util.Log

class CallbackRegistry {
    private val callbacks = mutableMapOf<String, CymeraCallback>()
    /**
     * Null until the first onReady emit, and replaced on each later one.
     */
    private var readyPayload: Map<String, Any?>? = null

    fun isCallback(event: String): Boolean = EventNames.callbackEvents.contains(event)

    fun register(event: String, callback: CymeraCallback) {
        if (!EventNames.callbackEvents.contains(event)) {
            Log.w("CymeraChat", "Unknown callback event: $event")
            return
        }
        callbacks[event] = callback
        if (event == "onReady") {
            readyPayload?.let(callback::onEvent)
        }
    }

    fun emit(event: String, payload: Map<String, Any?> = emptyMap()) {
        if (event == "onReady") {
            readyPayload = payload
        }
        callbacks[event]?.onEvent(payload)
    }
}
