/*
 * Enumerates three actions: opening the node page, starting and stopping.
 */
package com.galsalin.ui.home

enum class HomeConnectAction {
    OpenNodePage,
    Start,
    Stop
}
