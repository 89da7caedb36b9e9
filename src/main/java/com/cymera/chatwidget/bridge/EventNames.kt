package com.cymera.chatwidget.bridge

/** The names the widget accepts: callback events a listener may register for, and commands. */
object EventNames {
    val callbackEvents: Set<String> = setOf(
        "onReady", "onUnRead", "onOpen", "onClose", "onSetDemo", "onHideHumanComponent", "onQueueAssigned", "info",
    )

    val commands: Set<String> = setOf(
        "setLoginInfo", "setUserInfo", "setDemo", "trackUrl", "hideUpload", "setNotificationStatus",
        "hideCloseIcon", "showCollection", "showOffline", "getSidebarHeight", "openCustomEntry",
        "sendTextMessage", "chatOpen", "chatClose", "clearUser",
    )
}
