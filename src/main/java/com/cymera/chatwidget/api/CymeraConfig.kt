/*
 * Holds the license and widget settings used to build the ChatController. The license is also sent
 * in the onReady payload.
 */
package com.cymera.chatwidget.api

data class CymeraConfig(
    val license: String,
    val setting: CymeraSetting = CymeraSetting(),
)
