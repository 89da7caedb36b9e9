/*
 * Runs the chat widget for one license: every command from the host app or the UI changes one
 * MutableStateFlow of ChatUiState by copying it, and the network work runs as coroutines on a
 * main-thread scope that moves each blocking OkHttp call to the IO dispatcher. The init block
 * loads the plugin info, and openFrom starts a session in this order: registerUser when no token
 * exists, the auto-message trigger, the recent list, the socket and then unread polling. The
 * loginToken and chatUserId that registerUser stores are read by auth() for every later request,
 * so anything sent before registration goes out with empty values. Failures in launched work are
 * logged, and a failed send stays in the list as a retryable item. SessionStore keeps the token
 * and a guest id on the device.
 */
package app.chat.ui

import android.content.Context
import android.util.Log
import app.chat.support.ChatLinks
import app.chat.support.CollectionConfig
import app.chat.support.CustomEntryPopup
import app.chat.support.EmailConfig
import app.chat.support.MessengerConfig
import app.chat.support.TelegramConfig
import app.chat.support.WeixinConfig
import app.chat.support.WhatsappConfig
import app.chat.support.WidgetInfo
import app.chat.support.getChannelLink
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import app.widget.ApiEndpoint
import app.widget.ChatConfigParser
import app.widget.ChatEventLogClient
import app.widget.ChatMsgEventRequestBuilder
import app.widget.ChatMsgReceiveNoticeEvent
import app.widget.MessageItemParser
import app.widget.RealtimeAuthParams
import app.widget.RequestSigning
import app.widget.UserSession
import app.widget.WidgetUrlProvider
import chat.socket.ScoreReportAction
import chat.socket.SocketClient
import com.cymera.chatwidget.api.CymeraConfig
import com.cymera.chatwidget.api.LoginInfo
import com.cymera.chatwidget.bridge.CallbackRegistry
import com.cymera.chatwidget.domain.model.MessageItem
import json.JsonHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import app.chat.ui2.translate
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/** The name CymeraChat and the command bridge use for the runtime. */
typealias ChatController = CymeraRuntime

/**
 * The chat widget's runtime (orig com.cymera.chatwidget.core.CymeraRuntime): loads the plugin info, creates or
 * updates the chat user, keeps the conversation (recent and unread lists, the socket's new messages), sends texts
 * and images, asks for a human agent and polls the queue, likes messages and rates the conversation.
 */
class CymeraRuntime(val context: Context, val config: CymeraConfig) {
    /**
     * Named events go to the host app through this registry (onOpen, onClose, onUnRead,
     * onOpen<Channel> and others); callbacks is the same object under another name.
     */
    val callbackRegistry = CallbackRegistry()
    val callbacks: CallbackRegistry get() = callbackRegistry
    /**
     * The only holder of UI state, exposed again as uiState. Every change goes through update with
     * copy, so collectors always receive a whole snapshot.
     */
    val state = MutableStateFlow(ChatUiState(config))
    val uiState: MutableStateFlow<ChatUiState> get() = state
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Main.immediate runs state
     * updates and callbacks on the main thread, and blocking HTTP work switches to dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val dispatcher = Dispatchers.IO
    val sessionStore = SessionStore(context, config.license)

    /**
     * If this is true when the plugin info load in init ends, the chat opens with source
     * "launcher" and the flag goes back to false.
     */
    var openRequested = false
    /**
     * Stays null until registerUser runs; auth() then sends it as "".
     */
    var chatUserId: String? = null
    /**
     * Sent as source_url on registration and as page_url on the auto-message trigger; it stays
     * empty until something assigns it.
     */
    var lastPageUrl = ""
    var robotTypingJob: Job? = null
    var serviceTypingJob: Job? = null
    var streamJob: Job? = null
    /**
     * Set to true right after connect is called, not when a connection is confirmed. The socket's
     * close callback and resetSession set it back to false.
     */
    var socketAlive = false

    /**
     * The "api" host serves the plugin info, the user calls, the upload config and the queue
     * status. The "msg" host serves the event posts, the message lists and send-message.
     */
    private val endpoints = WidgetUrlProvider(config).endpoints
    private val apiHost = endpoints.hostFor("api")
    private val http = OkHttpClient()
    private val eventClient = ChatMsgEventRequestBuilder(endpoints.hostFor("msg"))
    private val sendClient = ChatEventLogClient(endpoints.hostFor("msg"))
    private var socket: SocketClient? = null
    private var pollingJob: Job? = null
    private var queueJob: Job? = null
    /**
     * An empty token means no chat user exists yet. registerUser then calls create-user instead of
     * update-user, startSession registers first, and setLogin makes no network call.
     */
    private var loginToken = ""
    /**
     * Maps the temp id of a failed image to a closure that uploads the same bytes again.
     * retryMessage removes the entry when it uses it.
     */
    private val uploadRetries = HashMap<String, () -> Unit>()

    /**
     * The loading flag is cleared even when the load fails, so the UI never waits on it forever.
     * After that, any pending open request runs.
     */
    init {
        scope.launch {
            try {
                loadWidgetInfo()
            } catch (e: Exception) {
                Log.e("CymeraChat", "Load widget info failed.", e)
                state.update { it.copy(isWidgetInfoLoading = false) }
            }
            if (openRequested) {
                openRequested = false
                openFrom("launcher")
            }
        }
    }

    // ---- commands from CymeraChat and the bridge ----

    fun openFrom(source: String) {
        // The chat shows as open and onOpen fires before any network call. startSession and the
        // open-frame event follow in the background; if either fails, the error is only logged and
        // the chat stays open. Every call runs startSession again.
        state.update { it.copy(isChatOpen = true) }
        callbackRegistry.emit("onOpen", mapOf("source" to source))
        scope.launch {
            try {
                startSession()
                sendOpenFrame()
            } catch (e: Exception) {
                Log.e("CymeraChat", "Start session failed.", e)
            }
        }
    }

    fun sendMessage(command: String) {
        // Only these two commands open the chat; any other command string is ignored.
        if (command == "message_chatOpen" || command == "setDemoDataHomePage") openFrom("command")
    }

    fun closeChat() {
        state.update { it.copy(isChatOpen = false) }
        callbackRegistry.emit("onClose")
    }

    fun applyLoginInfo(info: LoginInfo) = setLogin(info)

    fun setLogin(info: LoginInfo) {
        // The login info is always stored. The update-user call is made only when a session token
        // exists; before that, the info waits for the create-user call in startSession.
        state.update { it.copy(loginInfo = info) }
        if (loginToken.isNotEmpty()) {
            scope.launch {
                try {
                    registerUser()
                } catch (e: Exception) {
                    Log.e("CymeraChat", "Update user failed.", e)
                }
            }
        }
    }

    fun setCollection(show: Boolean) = state.update { it.copy(showCollection = show) }

    /** Sends the contact form's answers as the chat user's name, phone (after its dial code) and e-mail; the form hides. */
    fun submitContactForm(values: Map<String, Any?>, dialCode: String) {
        // Without login info, user_id is "", so the user registers as a guest. A missing name or
        // e-mail keeps the old value. For example, phone "912345678" with dial code "351" becomes
        // "+351 912345678", and an empty phone keeps the old one.
        val login = state.value.loginInfo ?: LoginInfo(user_id = "")
        val phone = values["phone"]?.toString().orEmpty()
        state.update { it.copy(formSubmitted = true) }
        setLogin(login.copy(
            user_name = values["name"]?.toString() ?: login.user_name,
            email = values["email"]?.toString() ?: login.email,
            phone = if (phone.isEmpty()) login.phone else "+$dialCode $phone",
        ))
    }

    fun setOffline(show: Boolean) = state.update { it.copy(showOffline = show) }

    fun openCustomEntry(id: String) = state.update { it.copy(customEntryId = id) }

    fun sendText(text: String) {
        // Text that is blank or only whitespace sends nothing. Msg type "1" is a text message.
        if (text.isBlank()) return
        scope.launch { sendMessageNow("1", text) }
    }

    fun sendImage(bytes: ByteArray, fileName: String, mimeType: String) {
        scope.launch {
            try {
                // When sendMessageNow fails inside, it marks its own item and returns null without
                // throwing. So this catch only runs for failures in the upload config or the
                // upload itself.
                sendImageNow(bytes, fileName, mimeType)
            } catch (e: Exception) {
                Log.e("CymeraChat", "Image upload failed.", e)
                // The failed upload stays in the list with its retry (RetryUploadRef).
                val tempId = "temp_" + UUID.randomUUID()
                uploadRetries[tempId] = { sendImage(bytes, fileName, mimeType) }
                val failed = MessageItem(id = "fail_$tempId", sendType = "1", msgType = "2", message = fileName, mid = "fail_$tempId",
                    createdTime = System.currentTimeMillis(), tempId = tempId)
                state.update { it.copy(sendFailed = true, messages = it.messages + failed) }
            }
        }
    }

    /** Sends a failed message again (RetryUploadRef): a failed upload is uploaded again, any other message resent. */
    fun retryMessage(tempId: String) {
        // An unknown temp id does nothing. A failed text keeps tempId "temp_<cmId>" while its id
        // becomes "fail_<cmId>", so it is still found here. The item is removed first, and the
        // retry then adds a new temp item of its own.
        val failed = state.value.messages.find { it.tempId == tempId } ?: return
        state.update { s -> s.copy(messages = s.messages.filter { it.tempId != tempId }) }
        val upload = uploadRetries.remove(tempId)
        // Only image failures have a stored closure. Any other message is sent again with its
        // stored msg type and text.
        if (upload != null) upload() else scope.launch { sendMessageNow(failed.msgType, failed.message) }
    }

    /** Sends the text of a quick reply or suggested question the user picked; the message's buttons hide. */
    fun sendQuickReplyMessage(text: String, postback: String, sequenceId: String, index: Int) {
        // The sequence id is marked answered before sending, so the buttons hide even when the
        // text is blank and sendText sends nothing.
        state.update { it.copy(answeredReplies = it.answeredReplies + sequenceId) }
        sendText(text)
    }

    /** Asks for products like the one in [imageUrl]: the image goes out as a search-same message (msg_type 45). */
    fun sendSearchSame(imageUrl: String) {
        scope.launch { sendMessageNow("45", imageUrl) }
    }

    fun requestHumanService() {
        scope.launch {
            try {
                // Failures are only logged. isHumanServiceRequested may already be true if the
                // queue poll after the request failed.
                requestHumanServiceNow()
            } catch (e: Exception) {
                Log.e("CymeraChat", "Human service request failed.", e)
            }
        }
    }

    fun likeMessage(sequenceId: String, likeResult: String) {
        scope.launch {
            try {
                likeMessageNow(sequenceId, likeResult)
            } catch (e: Exception) {
                Log.e("CymeraChat", "Like failed.", e)
            }
        }
    }

    fun evaluate(score: Int, comment: String) {
        scope.launch {
            try {
                evaluateNow(score, comment)
            } catch (e: Exception) {
                Log.e("CymeraChat", "Evaluation failed.", e)
            }
        }
    }

    /** Opens the file or image a message links (its URL) in the app that handles it. */
    fun openFile(message: MessageItem) = openUrl(message.message)

    fun openUrl(url: String) {
        // FLAG_ACTIVITY_NEW_TASK is needed because context may be the application context rather
        // than an Activity. If no app handles the URI, a warning is logged and nothing else
        // happens.
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Log.w("CymeraChat", "No app opens $url", e)
        }
    }

    /** Forgets the realtime session: the socket closes and the polling stops. */
    fun resetSession() {
        // Cancels both polling jobs, drops the socket and clears the token, so the next
        // startSession registers again. The guest id in SessionStore is kept.
        pollingJob?.cancel()
        queueJob?.cancel()
        socket?.disconnect()
        socket = null
        socketAlive = false
        loginToken = ""
        state.update { it.copy(messages = emptyList(), chatUserId = "", unreadCount = 0) }
    }

    /**
     * Clears loginInfo on every call, whatever the two flags are.
     */
    fun updateState(isChatOpen: Boolean, isHumanServiceRequested: Boolean) =
        state.update { it.copy(isChatOpen = isChatOpen, isHumanServiceRequested = isHumanServiceRequested, loginInfo = null) }

    // ---- the jobs ----

    suspend fun loadWidgetInfo(): PluginInfo {
        val data = withContext(dispatcher) {
            // Uses widgetHost when it is set and the api host otherwise, with plugin_id set to the
            // license. data() throws on an HTTP error or a non-zero code, and init catches that.
            data(http.newCall(Request.Builder().url(url(config.setting.widgetHost.ifBlank { apiHost }, "plugin/info", mapOf("plugin_id" to config.license))).build()))
        }
        // When home_page is missing, LinePage(false, "") is used. Flags count as on only when they
        // equal "1". A missing or non-numeric queue_polling_interval becomes 3, and polling_gap
        // becomes 10.
        val linePage = data["home_page"] as? JsonObject
        val info = PluginInfo(
            projectId = str(data, "project_id"),
            windowName = str(data, "window_name"),
            queueSwitch = str(data, "queue_switch") == "1",
            queuePollingInterval = str(data, "queue_polling_interval").toIntOrNull() ?: 3,
            pollingGap = str(data, "polling_gap").toIntOrNull() ?: 10,
            linePage = LinePage(linePage?.let { str(it, "on") == "1" } ?: false, linePage?.let { str(it, "title") } ?: ""),
            collectInformation = ChatConfigParser.parseCollectConfig(data["collect_information"] as? JsonObject, CollectionConfig()),
            channels = channelsOf(data),
        )
        // The loading flag clears here on success; the catch in init clears it on failure.
        state.update { it.copy(widgetInfo = info, isWidgetInfoLoading = false) }
        return info
    }

    /** The channel entries of the plugin info: the enabled channels, their order and each one's link settings. */
    private fun channelsOf(data: JsonObject): WidgetInfo {
        // A missing key or a value that is not an object becomes an empty object, so str returns
        // "" and the "1" or "0" defaults below apply. list reads the content of each array
        // element.
        fun obj(key: String) = data[key] as? JsonObject ?: JsonObject(emptyMap())
        fun list(key: String) = (data[key] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()
        val whatsapp = obj("show_whatsapp_config")
        val telegram = obj("show_telegram_config")
        return WidgetInfo(
            channel = list("channel"), channel_sort = list("channel_sort"),
            show_whatsapp_config = WhatsappConfig(str(whatsapp, "type").ifEmpty { "1" }, str(whatsapp, "input_value"), str(whatsapp, "redirect_url"), str(whatsapp, "send_page_link").ifEmpty { "0" }, str(whatsapp, "prolusion")),
            show_telegram_config = TelegramConfig(str(telegram, "type").ifEmpty { "1" }, str(telegram, "input_value"), str(telegram, "redirect_url"), str(telegram, "link_params")),
            show_messenger_config = MessengerConfig(str(obj("show_messenger_config"), "link")),
            show_email_config = EmailConfig(str(obj("show_email_config"), "address")),
            show_instagram_config = ChatConfigParser.parseRedirectConfig(obj("show_instagram_config")),
            show_tiktok_config = ChatConfigParser.parseRedirectConfig(obj("show_tiktok_config")),
            show_zalo_config = ChatConfigParser.parseRedirectConfig(obj("show_zalo_config")),
            show_vkontakte_config = ChatConfigParser.parseRedirectConfig(obj("show_vkontakte_config")),
            show_line_config = obj("show_line_config").let { ChatLinks(str(it, "type").ifEmpty { "1" }, str(it, "redirect_url"), str(it, "liff_url")) },
            show_work_weixin_config = WeixinConfig(str(obj("show_work_weixin_config"), "input_value"), str(obj("show_work_weixin_config"), "kf_url")),
            show_custom_config = ChatConfigParser.parseSwitchItems(str(data, "show_custom_config")).ifEmpty { WidgetInfo().show_custom_config },
        )
    }

    /** Opens a channel entry (the first commit's openChannel): the host app hears onOpen<Channel>, then the channel's link opens. */
    fun openChannel(key: String) {
        // Custom keys emit no event. Every other key emits one event and then opens the link when
        // getChannelLink returns one.
        val info = state.value.widgetInfo.channels
        // A custom entry emits no event: its popup shows, or its link opens.
        if (key in listOf("custom_1", "custom_2", "custom_3")) {
            onCustomChannelClick(key)
            getChannelLink(info, key)?.let { openUrl(it) }
            return
        }
        // The explicit cases give the event names their casing. Any other key is capitalized, so
        // "telegram" becomes "onOpenTelegram".
        val event = when (key) {
            "tiktok" -> "onOpenTikTok"
            "weixin" -> "onOpenWeixin"
            "whatsapp" -> "onOpenWhatsapp"
            "vkontakte" -> "onOpenVKontakte"
            else -> "onOpen" + key.replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
        val link = getChannelLink(info, key)
        // E-mail sends the configured address. Every other channel sends linkUrl, which is "" when
        // no link exists.
        callbackRegistry.emit(event, if (key == "email") mapOf("email" to info.show_email_config.address) else mapOf("linkUrl" to link.orEmpty()))
        link?.let { openUrl(it) }
    }

    /** Creates the chat user (a guest when no login info is set), or updates it once a session exists. */
    suspend fun registerUser(): UserSession {
        // An empty user_id registers a guest under the persisted guestId, so the same device keeps
        // the same guest between runs. linkedMapOf keeps the form fields in insertion order.
        val login = state.value.loginInfo
        val userId = login?.user_id.orEmpty()
        val fields = linkedMapOf(
            "plugin_id" to config.license,
            "user_id" to userId.ifEmpty { sessionStore.guestId() },
            "user_type" to if (userId.isEmpty()) "guest" else "user",
            "user_name" to login?.user_name.orEmpty(),
            "language" to login?.language.orEmpty(),
            "email" to login?.email.orEmpty(),
            "phone" to login?.phone.orEmpty(),
            "description" to login?.description.orEmpty(),
            "source_url" to lastPageUrl,
        )
        // With no token the user is created; otherwise it is updated, and only the update call
        // carries login_token.
        val path = if (loginToken.isEmpty()) "chat/msg-user/create-user" else "chat/msg-user/update-user"
        if (loginToken.isNotEmpty()) fields["login_token"] = loginToken
        val data = withContext(dispatcher) {
            val form = FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()
            data(http.newCall(Request.Builder().url(url(apiHost, path, emptyMap())).post(form).build()))
        }
        // When the reply has no token, the old one is kept. A missing chat_user_id becomes "". The
        // token and the new-user flag ("1" counts as new) are saved to the device.
        val session = UserSession(str(data, "token").ifEmpty { loginToken }, str(data, "is_new_user"), str(data, "chat_user_id"))
        loginToken = session.token
        chatUserId = session.chat_user_id
        sessionStore.store(session.token, session.is_new_user == "1")
        state.update { it.copy(chatUserId = session.chat_user_id) }
        return session
    }

    suspend fun startSession() {
        // Registration must come first because every later call reads loginToken and chatUserId
        // through auth(). The recent list then replaces the messages, the socket starts, and the
        // previous unread polling job is cancelled so only one runs.
        if (loginToken.isEmpty()) registerUser()
        triggerAutoMessages()
        pollRecent()
        startSocket()
        pollingJob?.cancel()
        pollingJob = scope.launch { unreadPolling(this@CymeraRuntime) }
    }

    /** Asks the auto-reply flow for the messages due on opening; the server adds them to the conversation. */
    suspend fun triggerAutoMessages() {
        withContext(dispatcher) {
            // The trigger's reply is only checked for success and code 0, and the server adds the
            // due messages. flow_id is sent even when it is empty.
            val form = FormBody.Builder().add("login_token", loginToken).add("chat_user_id", auth().chatUserId)
                .add("flow_id", config.setting.flowId).add("page_url", lastPageUrl).build()
            data(http.newCall(Request.Builder().url(url(apiHost, "chat/chat-auto/user/trigger", emptyMap())).post(form).build()))
        }
    }

    suspend fun pollRecent(): List<MessageItem> {
        val list = fetchList("chat/chat-msg/recent-msg-list-v2")
        // Merging into an empty list replaces the whole conversation, so local temp or failed
        // items that the server did not return drop out.
        state.update { it.copy(messages = merge(emptyList(), list)) }
        return list
    }

    /** Fetches the unread messages, adds them, tells the host app the count and marks the newest read. */
    suspend fun pollUnread(): List<MessageItem> {
        val list = fetchList("chat/chat-msg/unread-msg-list-v2")
        // unreadCount is the size of this batch, not a running total. The read mark goes to the
        // last item of the reply, with room_type 6.
        state.update { it.copy(messages = merge(it.messages, list), unreadCount = list.size) }
        callbackRegistry.emit("onUnRead", mapOf("count" to list.size))
        list.lastOrNull()?.let { newest ->
            postEvent(ApiEndpoint.ReadMessage, buildJsonObject { put("room_type", 6); put("sequence_id", newest.id) })
        }
        return list
    }

    suspend fun sendMessageNow(msgType: String, text: String): MessageItem? {
        // cmId goes into client_expand_info as c_m_id and also names the temp item, which links
        // the local item to the sent one.
        val cmId = UUID.randomUUID().toString()
        val temp = MessageItem(
            id = "temp_$cmId", sendType = "1", msgType = msgType, message = text, mid = "temp_$cmId",
            createdTime = System.currentTimeMillis(), chatUserId = auth().chatUserId, tempId = "temp_$cmId", cmId = cmId,
        )
        // The temp item shows at once, and any earlier failure flag clears.
        state.update { it.copy(messages = it.messages + temp, sendFailed = false) }
        return try {
            val sent = withContext(dispatcher) {
                val a = auth()
                // The body is signed with the send client's key in the external-sign header, and
                // the same JSON object is posted.
                val body = buildJsonObject {
                    put("ref", "chat-plugin")
                    put("msg_type", msgType)
                    put("message", text)
                    put("client_expand_info", buildJsonObject { put("c_m_id", cmId); put("c_t", "pc0"); put("c_v", "2.0.0") }.toString())
                    put("login_token", a.loginToken)
                    put("chat_user_id", a.chatUserId)
                }
                val request = Request.Builder()
                    .url(sendClient.host.toHttpUrl().newBuilder().addPathSegments("chat/chat-msg/send-message").build())
                    .header("external-sign", RequestSigning.sign(body, sendClient.signer.apiKey))
                    .post(body.toString().toRequestBody(ChatEventLogClient.JSON_MEDIA_TYPE))
                    .build()
                sendClient.client.newCall(request).execute().use { response ->
                    val raw = response.body!!.string()
                    // A missing or non-numeric code reads as null, which fails the check just as a
                    // non-zero code does.
                    check(response.isSuccessful && code(raw) == 0) { "send-message failed: $raw" }
                    MessageItemParser.fillFromPayload(temp, raw)
                }
            }
            // The temp item is replaced by the server's item. sendType and msgType are forced to
            // the local values so the message stays on the user's side with the type that was
            // sent.
            state.update { s -> s.copy(messages = merge(s.messages.filter { it.id != temp.id }, listOf(sent.copy(sendType = "1", msgType = msgType)))) }
            sent
        } catch (e: Exception) {
            Log.e("CymeraChat", "Send message failed.", e)
            // Only the id changes to "fail_<cmId>"; tempId stays so retryMessage can find the
            // item. The function returns null instead of throwing.
            state.update { s -> s.copy(sendFailed = true, messages = s.messages.map { if (it.id == temp.id) it.copy(id = "fail_$cmId") else it }) }
            null
        }
    }

    /** Gets the upload config, posts the image to the object store and sends its URL as an image message. */
    suspend fun sendImageNow(bytes: ByteArray, fileName: String, mimeType: String): MessageItem? {
        val url = withContext(dispatcher) {
            // The form asks for the upload config of this license's image folder. env is the
            // configured mode.
            val form = FormBody.Builder().add("module", "chat").add("module_path", "plugin/${config.license}/image")
                .add("plugin_id", config.license).add("env", config.setting.mode).add("platform", "pc0").build()
            val oss = data(http.newCall(Request.Builder().url(url(apiHost, "sys/company/plugin/get-oss-config", emptyMap())).post(form).build()))
            // The object key is the config's path, the current time in milliseconds, "/" and the
            // file name. For example, path "img/", time 1234 and "cat.png" give
            // "img/1234/cat.png".
            val key = str(oss, "path") + System.currentTimeMillis() + "/" + fileName
            val credentials = oss["credentials"]?.jsonObject ?: JsonObject(emptyMap())
            val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("ossAccessKeyId", str(credentials, "access_key_id"))
                .addFormDataPart("x-oss-security-token", str(credentials, "security_token"))
                .addFormDataPart("x-oss-object-acl", str(oss, "acl"))
                .addFormDataPart("key", key)
                .addFormDataPart("file", fileName, bytes.toRequestBody(mimeType.toMediaType()))
                .build()
            val host = str(oss, "host")
            // Only status 204 counts as success. Any other status throws, and sendImage then
            // records the failure.
            http.newCall(Request.Builder().url(host).post(upload).build()).execute().use { response ->
                check(response.code == 204) { "OSS upload failed: ${response.code}" }
            }
            // The host's trailing slash is dropped so the key joins with exactly one slash. The
            // resulting URL is sent as msg type "2".
            host.removeSuffix("/") + "/" + key
        }
        return sendMessageNow("2", url)
    }

    suspend fun requestHumanServiceNow() {
        // The request event comes first, then one immediate queue poll, then periodic polling that
        // replaces any earlier queue job. If the immediate poll throws, no periodic job starts.
        postEvent(ApiEndpoint.HumanService, buildJsonObject { put("room_type", 6); put("flow_id", config.setting.flowId) })
        state.update { it.copy(isHumanServiceRequested = true) }
        pollQueueStatus()
        queueJob?.cancel()
        queueJob = scope.launch { queueStatusPolling(this@CymeraRuntime) }
    }

    suspend fun pollQueueStatus() {
        val data = withContext(dispatcher) {
            data(http.newCall(Request.Builder().url(url(apiHost, "user/plugin-queue-status", mapOf("chat_user_id" to auth().chatUserId))).build()))
        }
        state.update {
            // A missing or non-numeric queue_count becomes 0, and showQueue is true only for "1".
            it.copy(queueStatus = str(data, "status"), showQueue = str(data, "show_queue") == "1", queueCount = str(data, "queue_count").toIntOrNull() ?: 0)
        }
        // "assigned" ends periodic polling; when this runs inside queueJob, it cancels its own
        // job.
        if (state.value.queueStatus == "assigned") queueJob?.cancel()
    }

    suspend fun likeMessageNow(sequenceId: String, likeResult: String) {
        // A new c_m_id is made for each like. After the event, the recent list is read again so
        // the like shows.
        postEvent(ApiEndpoint.Like, buildJsonObject {
            put("room_type", 6)
            put("sequence_id", sequenceId)
            put("flow_id", config.setting.flowId)
            put("like_result", likeResult)
            put("postback", "")
            put("client_expand_info", buildJsonObject { put("c_m_id", UUID.randomUUID().toString()); put("c_t", "pc0"); put("c_v", "2.0.0") })
        })
        pollRecent()
    }

    suspend fun evaluateNow(score: Int, comment: String) {
        // The evaluation targets the last message that the user did not send (sendType other than
        // "1"). With none, the id is "".
        val last = state.value.messages.lastOrNull { it.sendType != "1" }
        val action = ScoreReportAction(
            auth().chatUserId, last?.id.orEmpty(), config.setting.flowId, "", score, comment, "", "", UUID.randomUUID().toString(),
        )
        postEvent(ApiEndpoint.Evalution, buildJsonObject { action.invoke(this) })
        state.update { it.copy(evaluated = true) }
    }

    /**
     * The e-mail a promotional card asks for (SubmitPromotionalCardCoroutine): the auto flow's trigger 16 from source 3,
     * then the chat user's e-mail, then the "info" event; neither reply is checked. The card then hides.
     */
    fun submitPromotionalCard(messageId: String, email: String, sessionId: String, flowId: String) {
        // auth() is read before the launch, so both calls use the token and user id held at call
        // time.
        val a = auth()
        scope.launch {
            try {
                withContext(dispatcher) {
                    val data = buildJsonObject { put("token", a.loginToken); put("email", email); put("chat_user_id", a.chatUserId) }.toString()
                    // flow_id is added only when a flow is configured. Both responses are closed
                    // unread, and if either call throws, no event fires and the card stays.
                    val trigger = FormBody.Builder().add("trigger_type", "16").add("source", "3")
                        .apply { if (config.setting.flowId.isNotEmpty()) add("flow_id", config.setting.flowId) }.add("data", data).build()
                    val query = mapOf("login_token" to a.loginToken, "chat_user_id" to a.chatUserId)
                    http.newCall(Request.Builder().url(url(apiHost, "chat/chat-auto/trigger", query)).post(trigger).build()).execute().close()
                    val user = linkedMapOf("token" to a.loginToken, "email" to email, "chat_user_id" to a.chatUserId)
                    val form = FormBody.Builder().apply { user.forEach { (k, v) -> add(k, v) } }.build()
                    http.newCall(Request.Builder().url(url(apiHost, "chat/msg-user/update-user", user)).post(form).build()).execute().close()
                }
                callbackRegistry.emit("info", mapOf("session_id" to sessionId, "info" to mapOf("email" to email)))
                state.update { it.copy(submittedCards = it.submittedCards + messageId) }
            } catch (e: Exception) {
                Log.e("CymeraChat", "Submit promotional card failed.", e)
            }
        }
    }

    /**
     * Sends an evaluation card's rating (submitTemplateEvaluation, evalutionMessage, EvaluationCoroutine): the card's ids,
     * the score and the comment as an evaluation event; the reply's data.error_code, if any, goes to onEvaluationResult.
     */
    fun submitTemplateEvaluation(score: Int, sequenceId: String, sessionId: String, flowId: String, stepLogId: String, comment: String,
                                 inviteEvaluationId: String, inviteEvaluationOrderId: String) {
        val report = ScoreReportAction(sessionId, sequenceId, flowId, stepLogId, score, comment, inviteEvaluationId, inviteEvaluationOrderId, UUID.randomUUID().toString())
        scope.launch {
            try {
                val raw = withContext(dispatcher) {
                    // room_type 6 is put into the JSON before the report adds its own fields.
                    val data = buildJsonObject { put("room_type", 6); report.invoke(this) }
                    eventClient.client.newCall(eventClient.buildEventRequest(ApiEndpoint.Evalution, auth(), data)).execute().use { it.body!!.string() }
                }
                val root = JsonHolder.json.parseToJsonElement(raw)
                // An array reply, or a reply without data.error_code, counts as success and passes
                // null.
                onEvaluationResult(sessionId, if (root is JsonArray) null else root.jsonObject["data"]?.jsonObject?.get("error_code")?.jsonPrimitive?.intOrNull)
            } catch (e: Exception) {
                Log.e("CymeraChat", "Template evaluation failed.", e)
            }
        }
    }

    /** An evaluation's answer: an error code shows its text (errorCode.N) as a toast; none, and the list is read again, the card now submitted. */
    suspend fun onEvaluationResult(sessionId: String, errorCode: Int?) {
        // The translation key is built from the code, so 1001 looks up "errorCode.1001" in the
        // user's chat language.
        if (errorCode != null) showToast(translate(ui.chatLanguage(state.value.loginInfo?.language), "errorCode.$errorCode", emptyMap())) else pollRecent()
    }

    /** Shows [text] over the page for 3 s (toastJob). */
    fun showToast(text: String) {
        // The toast uses its text as both id and text, so two toasts with the same text share one
        // id.
        state.update { it.copy(toasts = it.toasts + ToastItem(text, text)) }
        scope.launch { toastJob(this@CymeraRuntime, text) }
    }

    /** A custom entry that is no link (type other than "3") shows its popup: an image (type "2") or its text. */
    fun onCustomChannelClick(key: String) {
        // An unknown key or a type "3" entry does nothing here. Type "2" shows an image popup, and
        // any other type shows its input_value as text.
        val entry = state.value.widgetInfo.channels.show_custom_config.find { it.id == key }?.takeIf { it.type != "3" } ?: return
        state.update { it.copy(customEntryPopup = CustomEntryPopup(entry.id, if (entry.type == "2") "image" else "text", entry.input_value)) }
    }

    fun dismissCustomEntryPopup() = state.update { it.copy(customEntryPopup = null) }

    /** Stops the robot's streamed answer [sequenceId] (StopStreamCoroutine); the reply is not checked. */
    fun stopStream(sequenceId: String) {
        // The message is marked stopped locally before the event goes out, so the UI stops even if
        // the event fails.
        state.update { s -> s.copy(messages = s.messages.map { if (it.id == sequenceId) it.copy(isStop = "1") else it }) }
        scope.launch {
            try {
                postEvent(ApiEndpoint.StreamStop, buildJsonObject { put("sequence_id", sequenceId); put("chat_user_id", auth().chatUserId) }, false)
            } catch (e: Exception) {
                Log.e("CymeraChat", "Stop stream failed.", e)
            }
        }
    }

    /** Tells the server the chat frame opened (SendOpenFrameCoroutine); the reply is not checked. */
    suspend fun sendOpenFrame() = postEvent(ApiEndpoint.OpenFrame, buildJsonObject {
        // room_type is always 6; flow_id is added only when a flow is configured.
        put("room_type", 6)
        if (config.setting.flowId.isNotEmpty()) put("flow_id", config.setting.flowId)
    }, false)

    // ---- the socket ----

    fun startSocket() {
        // Without the socket, the recent list is polled instead.
        socket?.disconnect()
        // When the socket closes, unread polling is replaced by recent-list polling, which runs on
        // the main scope.
        val client = SocketClient { _: Any? ->
            socketAlive = false
            scope.launch {
                pollingJob?.cancel()
                pollingJob = scope.launch { recentPolling(this@CymeraRuntime) }
            }
            Unit
        }
        // Connects with the current token and chat user id, so this must run after registerUser.
        client.connect(config, linkedMapOf("login_token" to loginToken, "chat_user_id" to auth().chatUserId))
        // The callbacks cast their values to MessageItem and ChatMsgReceiveNoticeEvent and move
        // the work onto the main scope before touching state.
        client.subscribeMessages { item: Any? ->
            scope.launch { storeMessage(item as MessageItem) }
            Unit
        }
        client.subscribeNotices { notice: Any? ->
            scope.launch { handleNotice(notice as ChatMsgReceiveNoticeEvent) }
            Unit
        }
        socket = client
        socketAlive = true
    }

    fun storeMessage(item: MessageItem) {
        // A new message ends both typing indicators, whichever side sent it.
        state.update { it.copy(messages = merge(it.messages, listOf(item)), showRobotTyping = false, showServiceTyping = false) }
    }

    /** Notice types: 3 an agent took the conversation, 4 the queue is waiting, 19 the robot types, 33 the agent types. */
    fun handleNotice(event: ChatMsgReceiveNoticeEvent) {
        // Any notice type not listed here is ignored. For types 19 and 33, the earlier typing job
        // is cancelled first, so a repeated notice restarts its timing.
        when (event.noticeType) {
            3 -> {
                callbackRegistry.emit("onHideHumanComponent")
                callbackRegistry.emit("onQueueAssigned")
                queueJob?.cancel()
                // Queue polling stops, and the agent name is "" when the notice has no nickname.
                state.update { it.copy(queueStatus = "assigned", queueCount = 0, agentName = event.notice.nickname.orEmpty()) }
            }
            4 -> callbackRegistry.emit("onHideHumanComponent")
            19 -> {
                robotTypingJob?.cancel()
                state.update { it.copy(showRobotTyping = true) }
                robotTypingJob = scope.launch { app.chat.ui.robotTypingJob(this@CymeraRuntime) }
            }
            33 -> {
                serviceTypingJob?.cancel()
                state.update { it.copy(showServiceTyping = true) }
                serviceTypingJob = scope.launch { app.chat.ui.serviceTypingJob(this@CymeraRuntime) }
            }
        }
    }

    // ---- helpers ----

    private fun auth() = RealtimeAuthParams(loginToken, chatUserId.orEmpty())

    /**
     * With checked false, the body is still read but the status and code are ignored. Network
     * errors still throw.
     */
    private suspend fun postEvent(endpoint: ApiEndpoint, data: JsonObject, checked: Boolean = true) {
        withContext(dispatcher) {
            eventClient.client.newCall(eventClient.buildEventRequest(endpoint, auth(), data)).execute().use { response ->
                val raw = response.body!!.string()
                check(!checked || response.isSuccessful && code(raw) == 0) { "${endpoint.value} failed: $raw" }
            }
        }
    }

    private suspend fun fetchList(path: String): List<MessageItem> = withContext(dispatcher) {
        val a = auth()
        // Lists come from the "msg" host, with the token and user id in the query. A missing
        // "list" gives an empty list.
        val data = data(http.newCall(Request.Builder().url(url(eventClient.host, path, mapOf("login_token" to a.loginToken, "chat_user_id" to a.chatUserId))).build()))
        JsonHolder.json.decodeFromJsonElement(ListSerializer(MessageItem.serializer()), data["list"]?.jsonArray ?: return@withContext emptyList())
    }

    /**
     * Adds each "/"-separated part of path and then each query pair. For example, path "chat/x"
     * with a=1 becomes <base>/chat/x?a=1.
     */
    private fun url(base: String, path: String, query: Map<String, String>): String =
        base.toHttpUrl().newBuilder().addPathSegments(path).apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }.build().toString()

    /**
     * Throws unless the response is an HTTP success with code 0. A missing or non-object "data"
     * becomes an empty object.
     */
    private fun data(call: okhttp3.Call): JsonObject = call.execute().use { response ->
        val raw = response.body!!.string()
        check(response.isSuccessful && code(raw) == 0) { "${response.request.url.encodedPath} failed: $raw" }
        JsonHolder.json.parseToJsonElement(raw).jsonObject["data"]?.jsonObject ?: JsonObject(emptyMap())
    }

    /**
     * Reads code as a string or a number, so both "0" and 0 give 0. A missing code, null or a
     * non-numeric code gives null.
     */
    private fun code(raw: String): Int? =
        (JsonHolder.json.parseToJsonElement(raw).jsonObject["code"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull()

    /**
     * A missing key, a JSON null or a non-primitive value gives "".
     */
    private fun str(obj: JsonObject, key: String): String = (obj[key] as? JsonPrimitive)?.contentOrNull ?: ""

    /** Adds [incoming] to [current]: a message with a known id replaces the old one; the list stays in time order. */
    private fun merge(current: List<MessageItem>, incoming: List<MessageItem>): List<MessageItem> {
        // The last occurrence of an id wins, so incoming items replace current ones. sortedBy is
        // stable, so items with the same createdTime keep that order. For example, current [a@1,
        // b@3] with incoming [b@2] gives [a@1, b@2].
        val byId = LinkedHashMap<String, MessageItem>()
        (current + incoming).forEach { byId[it.id] = it }
        return byId.values.sortedBy { it.createdTime }
    }
}

/** Keeps the chat session of one license on the device: the login token and a stable guest id. */
class SessionStore(context: Context, private val license: String) {
    /**
     * One preference file holds every license, and each key is prefixed with the license so their
     * entries stay apart.
     */
    private val prefs = context.getSharedPreferences("cymera_chat", Context.MODE_PRIVATE)

    fun store(token: String?, isNewUser: Boolean) {
        // apply writes in the background. A null token stored with putString removes that key.
        prefs.edit().putString("${license}_token", token).putBoolean("${license}_new_user", isNewUser).apply()
    }

    /**
     * The guest id is made only on the first call and saved, so later calls and later runs return
     * the same id.
     */
    fun guestId(): String = prefs.getString("${license}_guest", null) ?: UUID.randomUUID().toString().also {
        prefs.edit().putString("${license}_guest", it).apply()
    }
}
