/*
 * Lists six phases, including loading nodes and the connecting, reconnecting and disconnecting
 * transitions.
 */
package com.galsalin.ui.home

enum class HomeConnectionPhase {
    LoadingNodes,
    Connected,
    Connecting,
    Reconnecting,
    Disconnecting,
    Idle
}
