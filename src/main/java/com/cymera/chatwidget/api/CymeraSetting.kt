/*
 * Widget options carried inside CymeraConfig. Every field has a default, so CymeraSetting() is
 * valid on its own, and mode starts as ChatMode.Chat.value.
 */
package com.cymera.chatwidget.api

data class CymeraSetting(
    val mode: String = ChatMode.Chat.value,
    val hideIcon: Boolean = false,
    val initMobileScreen: String = "",
    val flowId: String = "",
    val flowRef: String = "",
    val overTime: String = "",
    val r_o_url: String = "",
    val showNotification: Boolean = true,
    val positionHorizontal: PositionHorizontal = PositionHorizontal(),
    val isCustomized: Boolean = false,
    val widgetHost: String = "",
)
