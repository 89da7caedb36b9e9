package app.chat.ui

import app.chat.support.CollectionConfig
import app.chat.support.CustomEntryPopup
import app.chat.support.WidgetInfo
import com.cymera.chatwidget.api.CymeraConfig
import com.cymera.chatwidget.api.LoginInfo
import com.cymera.chatwidget.domain.model.MessageItem

/** The chat widget's state: project config, plugin info, the conversation and what the host app set. */
data class ChatUiState(
    val config: CymeraConfig,
    val widgetInfo: PluginInfo = PluginInfo(),
    val isWidgetInfoLoading: Boolean = true,
    val isChatOpen: Boolean = false,
    val loginInfo: LoginInfo? = null,
    val chatUserId: String = "",
    val messages: List<MessageItem> = emptyList(),
    val unreadCount: Int = 0,
    val userInfo: Map<String, Any?> = emptyMap(),
    val demoInfo: Map<String, Any?> = emptyMap(),
    val orderInfo: Map<String, Any?>? = null,
    val pageUrl: String = "",
    val hiddenUploadKinds: List<String> = emptyList(),
    val receiveNotification: Boolean = true,
    val closeIcon: String? = "close",
    val showCollection: Boolean = false,
    val formSubmitted: Boolean = false,
    val showOffline: Boolean = false,
    val customEntryId: String = "",
    val showRobotTyping: Boolean = false,
    val showServiceTyping: Boolean = false,
    val isHumanServiceRequested: Boolean = false,
    val queueStatus: String = "",
    val showQueue: Boolean = false,
    val queueCount: Int = 0,
    val agentName: String = "",
    val evaluated: Boolean = false,
    val sendFailed: Boolean = false,
    val submittedCards: Set<String> = emptySet(),
    val answeredReplies: Set<String> = emptySet(),
    /** The short notices over the page (showToast; each leaves after 3 s) and the custom entry's popup. */
    val toasts: List<ToastItem> = emptyList(),
    val customEntryPopup: CustomEntryPopup? = null,
)

/** The plugin info the widget host answers on plugin/info. */
data class PluginInfo(
    val projectId: String = "",
    val windowName: String = "",
    val queueSwitch: Boolean = false,
    val queuePollingInterval: Int = 3,
    val pollingGap: Int = 10,
    val linePage: LinePage = LinePage(),
    val collectInformation: CollectionConfig = CollectionConfig(),
    /** The channel entries (channel, channel_sort and each channel's link settings). */
    val channels: WidgetInfo = WidgetInfo(channel = emptyList()),
)

/** The widget's home (line) page. */
data class LinePage(val showEnable: Boolean = false, val title: String = "")
