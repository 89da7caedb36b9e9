/*
 * Holds one snapshot of everything the chat widget screen shows: config and widget info, open and
 * closing flags, the message list, login and user data, unread and queue counters, typing and
 * streaming flags, toasts, popups and upload settings. New states come from the data class copy
 * method, and equality compares every property.
 */
package app.chat.ui

import app.chat.support.CustomEntryPopup
import app.chat.support.WidgetInfo
import com.cymera.chatwidget.api.LoginInfo
import com.cymera.chatwidget.api.CymeraConfig
import com.cymera.chatwidget.domain.model.MessageItem

/**
 * pastePreview is the only property with a default, so every other value must be passed at
 * construction; the star-typed maps and lists leave their element types unchecked by the compiler.
 */
data class CymeraUiState(
    val config: CymeraConfig,
    val widgetInfo: WidgetInfo,
    val isWidgetInfoLoading: Boolean,
    val isChatOpen: Boolean,
    val isChatClosing: Boolean,
    val currentView: FileAttachment,
    val messages: List<MessageItem>,
    val loginInfo: LoginInfo?,
    val userInfo: Map<*, *>,
    val chatUserId: String,
    val unreadCount: Int,
    val showCollection: Boolean,
    val showOffline: Boolean,
    val hasRecored: Boolean,
    val notificationEnabled: Boolean,
    val hiddenUploadTypes: MutableList<*>,
    val closeIconHidden: Boolean,
    val demoData: Map<*, *>,
    val lastTrackedUrl: String,
    val lastNoticeMessage: MessageItem?,
    val channels: List<*>,
    val isStreamSending: Boolean,
    val isStopStream: Boolean,
    val currentStreamInfo: StreamCurrentInfo,
    val showRobotTyping: Boolean,
    val showServiceTyping: Boolean,
    val showHumanServiceEntry: Boolean,
    val isHumanServiceRequested: Boolean,
    val queueStatus: String,
    val queueCount: Int,
    val assignUserInfo: AssignUserInfo,
    val toasts: MutableList<*>,
    val customEntryPopup: CustomEntryPopup?,
    val sendAssetsList: MutableList<*>,
    val pastePreview: Any? = null,
    val bulletinBoardDismissed: Boolean,
    val linePageVisible: Boolean
)
