/*
 * Lists three visual connection states, from disconnected through connecting to connected.
 */
package com.galsalin.ui.home

enum class AoxConnectVisualState {
    Disconnected,
    Connecting,
    Connected
}
