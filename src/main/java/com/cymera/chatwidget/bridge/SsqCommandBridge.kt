/*
 * Routes named commands from the host into the chat runtime. Each push first checks whether the
 * name is a callback event and, if so, hands the value to the runtime's CallbackRegistry.
 * Otherwise the name must be a known command. Its loosely typed value is turned by the private
 * extension helpers into a login record, map, string list or entry id, and then either updates the
 * runtime's state flow or calls a runtime method. Unknown names are logged and dropped, and most
 * helpers fall back to empty or default values.
 */
package com.cymera.chatwidget.bridge

import com.cymera.chatwidget.api.ChatMode
import com.cymera.chatwidget.api.LoginInfo
import com.cymera.chatwidget.api.CymeraCallback
import app.chat.ui.ChatController
import kotlinx.coroutines.flow.update
import android.util.Log

class SsqCommandBridge(
    private val runtime: ChatController,
) {
    fun push(event: String, value: Any? = null) {
        // Callback events are handled before the command check; a value that is not a
        // CymeraCallback is ignored without logging.
        if (runtime.callbackRegistry.isCallback(event)) {
            if (value is CymeraCallback) {
                runtime.callbackRegistry.register(event, value)
            }
            return
        }
        if (!EventNames.commands.contains(event)) {
            Log.w("CymeraChat", "Unknown command: $event")
            return
        }

        when (event) {
            "setLoginInfo" -> runtime.setLogin(value.toLoginInfo())
            "setUserInfo" -> runtime.state.update { it.copy(userInfo = value.toPayloadMap()) }
            "setDemo" -> {
                val demo = value.toPayloadMap()
                runtime.state.update { it.copy(demoInfo = demo) }
                // The demo data is stored in every mode, but onSetDemo is emitted only in demo
                // mode.
                if (runtime.config.setting.mode == ChatMode.Demo.value) runtime.callbackRegistry.emit("onSetDemo")
            }
            "trackUrl" -> runtime.state.update { it.copy(pageUrl = value as? String ?: "") }
            "hideUpload" -> {
                val kinds = value.toStringList()
                runtime.state.update { it.copy(hiddenUploadKinds = kinds) }
            }
            "setNotificationStatus" -> {
                // A missing or non-Boolean value counts as enabled, as it does for showCollection
                // and showOffline.
                val enabled = value as? Boolean ?: true
                runtime.state.update { it.copy(receiveNotification = enabled) }
            }
            "hideCloseIcon" -> runtime.state.update { it.copy(closeIcon = null) }
            "showCollection" -> runtime.setCollection(value as? Boolean ?: true)
            "showOffline" -> runtime.setOffline(value as? Boolean ?: true)
            // Only validates the callback; no height is reported.
            "getSidebarHeight" -> value.toSidebarHeightCallback()
            "openCustomEntry" -> runtime.openCustomEntry(value.toCustomEntryId())
            "sendTextMessage" -> runtime.sendText(value as? String ?: "")
            "chatOpen" -> {
                // Demo mode with the line page enabled opens on the demo home page; any other mode
                // or setting sends the normal chatOpen message.
                val s = runtime.state.value
                runtime.sendMessage(
                    if (s.config.setting.mode == ChatMode.Demo.value &&
                        s.widgetInfo.linePage.showEnable
                    ) "setDemoDataHomePage" else "message_chatOpen",
                )
            }
            "chatClose" -> runtime.closeChat()
            "clearUser" -> {
                runtime.state.update {
                    it.copy(
                        orderInfo = null,
                        userInfo = emptyMap(),
                    )
                }
                // Pending typing and stream jobs are cancelled and nulled before resetSession
                // runs.
                runtime.chatUserId = null
                runtime.robotTypingJob?.cancel()
                runtime.robotTypingJob = null
                runtime.serviceTypingJob?.cancel()
                runtime.serviceTypingJob = null
                runtime.streamJob?.cancel()
                runtime.streamJob = null
                runtime.resetSession()
                runtime.lastPageUrl = ""
                runtime.sessionStore.store(null, false)
                runtime.updateState(false, false)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.toLoginInfo(): LoginInfo {
        if (this is LoginInfo) return this
        val map = toPayloadMap()
        // Unchecked casts: a value of another type becomes an empty list or map instead of
        // failing.
        val names = map["label_names"] as? List<String> ?: emptyList()
        val fields = map["custom_fields_ext"] as? Map<String, Any?> ?: emptyMap()
        // user_id is preferred over userId, and either may be of any type because it is converted
        // with toString. The other fields must already be strings or become empty.
        return LoginInfo(
            user_id = map["user_id"]?.toString() ?: map["userId"]?.toString().orEmpty(),
            user_name = map["user_name"] as? String ?: "",
            language = map["language"] as? String ?: "",
            phone = map["phone"] as? String ?: "",
            email = map["email"] as? String ?: "",
            description = map["description"] as? String ?: "",
            label_names = names,
            custom_fields_ext = fields,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.toPayloadMap(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()

    @Suppress("UNCHECKED_CAST")
    private fun Any?.toSidebarHeightCallback(): (Int) -> Unit = this as (Int) -> Unit

    /**
     * Null elements are dropped and the rest are stringified. A single String becomes a one-item
     * list, so "image" gives ["image"].
     */
    private fun Any?.toStringList(): List<String> {
        return when (this) {
            is Iterable<*> -> mapNotNull { it?.toString() }
            is Array<*> -> mapNotNull { it?.toString() }
            is String -> listOf(this)
            else -> emptyList()
        }
    }

    /**
     * A map supplies its id entry. Anything else, or a map without id, gives an empty id.
     */
    private fun Any?.toCustomEntryId(): String = when (this) {
        is String -> this
        is Map<*, *> -> this["id"]?.toString() ?: ""
        else -> ""
    }
}
