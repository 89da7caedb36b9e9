package com.cymera.chatwidget.api

/** A listener for one widget event (onReady, onUnRead, …); the payload is the event's data. */
fun interface CymeraCallback {
    fun onEvent(payload: Map<String, Any?>)
}
