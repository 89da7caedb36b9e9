// Stand-in for the support-chat backend (widget HTTP API, object store and socket.io channel) on 127.0.0.1; not the vendor's server.
package chat

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.Closeable
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps users, conversations, the human-agent queue and uploads in memory and answers the widget's calls from what
 * it was sent. The socket part speaks Engine.IO 4 / Socket.IO over a WebSocket. [agentJoins] and [agentSays] are the
 * agent's side of the conversation.
 */
class ChatBackendStandIn(
    val license: String = "test-license",
    private val signSecret: String = "YOUR_SIGN_SECRET",
    private val welcome: String = "Welcome",
) : Closeable {
    class User(val chatUserId: String, val userId: String, var name: String, var email: String, var token: String)

    private val json = Json { ignoreUnknownKeys = true }
    private val server = MockWebServer()
    private val sequence = AtomicLong(1000)
    val users = CopyOnWriteArrayList<User>()
    val messages = ConcurrentHashMap<String, MutableList<JsonObject>>()
    val queue = CopyOnWriteArrayList<String>()
    val assigned = ConcurrentHashMap<String, String>()
    val ratings = ConcurrentHashMap<String, Int>()
    val objects = ConcurrentHashMap<String, ByteArray>()
    /** The auto flow's triggers (form fields and the chat user) and the chat users whose frame opened. */
    val triggers = CopyOnWriteArrayList<Map<String, String>>()
    val openFrames = CopyOnWriteArrayList<String>()
    /** The contact form the plugin is configured with (plugin info's collect_information). */
    @Volatile var collectInformation = JsonObject(emptyMap())
    /** The channel entries the plugin is configured with (plugin info's channel, channel_sort and show_*_config). */
    @Volatile var channels = JsonObject(emptyMap())
    private val sockets = ConcurrentHashMap<String, WebSocket>()
    /** While set, every HTTP call is answered 503 (the host out of service); the open sockets stay. */
    @Volatile var down = false

    val baseUrl: String get() = server.url("/").toString()
    val scriptUrl: String get() = baseUrl + "js/project_$license.js"

    fun start(): ChatBackendStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = try {
                route(request)
            } catch (e: Exception) {
                reply(500, e.toString())
            }
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    override fun close() {
        sockets.values.forEach { it.close(1001, null) }
        // A WebSocket the client has not closed yet can keep MockWebServer's queue busy; the port is closed anyway.
        runCatching { server.shutdown() }
    }

    fun isConnected(chatUserId: String) = sockets.containsKey(chatUserId)

    /** The agent takes the conversation: it leaves the queue and the widget gets notice 3. */
    fun agentJoins(chatUserId: String, nickname: String) {
        queue.remove(chatUserId)
        assigned[chatUserId] = nickname
        notice(chatUserId, 3, buildJsonObject { put("chat_user_id", chatUserId); put("nickname", nickname) })
    }

    /** The agent writes: the message is stored and pushed on the socket. */
    fun agentSays(chatUserId: String, text: String): JsonObject = push(chatUserId, store(chatUserId, "2", "1", text, ""))

    private fun push(chatUserId: String, msg: JsonObject): JsonObject {
        sockets[chatUserId]?.send("42" + buildJsonArray { add(JsonPrimitive("receive-message")); add(JsonPrimitive(msg.toString())) })
        return msg
    }

    /**
     * The robot's answer to a user's text that asks for a message kind by name: an evaluation invitation, a promotional card whose discount is the
     * number in the text, a streamed answer repeating the text, suggested questions on the text's topic, a reply quoting
     * the text, a video, a voice message, or a product card named and priced by the text.
     */
    private fun answer(chatUserId: String, text: String): JsonObject? {
        val words = text.lowercase()
        val number = Regex("\\d+").find(text)?.value ?: "0"
        return when {
            // An evaluation invitation for this conversation (the chat user's session), tied to the message that asked for it.
            "evaluat" in words -> store(chatUserId, "2", "3", buildJsonObject {
                put("type", "invite_evalution"); put("session_id", chatUserId); put("flow_id", ""); put("step_log_id", sequence.get().toString())
                put("invite_evaluation_id", "inv_${sequence.get()}"); put("invite_evaluation_order_id", "order_${invites(chatUserId).size + 1}")
            }.toString(), "")
            "card" in words -> store(chatUserId, "2", "3", buildJsonObject {
                put("type", "promotional_card")
                put("payload", buildJsonObject {
                    put("promotional_card", buildJsonObject {
                        put("discount", number.toInt()); put("description", "Leave your e-mail for $number% off")
                        put("button_text", "Get $number% off"); put("image_url", ""); put("postback", text)
                    })
                })
            }.toString(), "")
            "stream" in words -> amend(chatUserId, store(chatUserId, "2", "1", "About \"$text\": let me think", ""),
                "is_stream" to JsonPrimitive("1"), "is_stop" to JsonPrimitive("0"))
            // A reply quoting the user's text.
            "quote" in words -> amend(chatUserId, store(chatUserId, "2", "1", "Quoting you", ""), "quote_chat" to JsonPrimitive(buildJsonObject {
                put("chat_user_id", chatUserId); put("content", buildJsonObject { put("msg_type", "1"); put("message", text) })
            }.toString()))
            // A video or voice message: a media file of this host named after the reply's sequence.
            "video" in words -> store(chatUserId, "2", "6", baseUrl + "oss/media/${sequence.get() + 1}.mp4", "")
            "voice" in words -> store(chatUserId, "2", "12", baseUrl + "oss/media/${sequence.get() + 1}.mp3", "")
            // A product card: the word after "product" names it, the number is its price (the original price a fifth more).
            "product" in words -> words.substringAfter("product").trim().substringBefore(' ').replaceFirstChar { it.uppercase() }.let { name ->
                store(chatUserId, "2", "14", buildJsonObject {
                    put("image_url", baseUrl + "oss/products/$name.png"); put("name", name); put("price", number)
                    put("original_price", (number.toInt() * 6 / 5).toString()); put("currency_code", "USD")
                    put("purchase_address", baseUrl + "shop/$name")
                }.toString(), "")
            }
            // The suggested questions: the user's words after "about" make the topic of each.
            "question" in words -> text.substringAfter("about", "this").trim().trimEnd('?', '.').let { topic ->
                store(chatUserId, "2", "21", buildJsonObject {
                    put("payload", buildJsonObject {
                        put("buttons", buildJsonArray {
                            for (q in listOf("How do I fix $topic?", "Why is $topic slow?")) add(buildJsonObject { put("text", q); put("postback", q) })
                        })
                    })
                }.toString(), "")
            }
            else -> null
        }
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath.removePrefix("/")
        if (down) return MockResponse().setResponseCode(503)
        // Only the WebSocket transport is served here. Any request under socket.io is upgraded,
        // whatever its EIO and transport query parameters say. A Socket.IO server also answers the
        // HTTP long-polling handshake and checks those parameters.
        if (path.startsWith("socket.io")) return MockResponse().withWebSocketUpgrade(SocketSession(url.queryParameter("chat_user_id").orEmpty()))
        if (path.startsWith("js/project_")) {
            val origin = Base64.getEncoder().encodeToString(baseUrl.toByteArray())
            return MockResponse().setBody("window.cymeraSettings = {\"license\":\"$license\",\"setting\":{\"widgetHost\":\"$baseUrl\",\"r_o_url\":\"$origin\"}};")
        }
        if (path.startsWith("oss/")) {
            return if (request.method == "POST") upload(request) else objects[path.removePrefix("oss/")]?.let { MockResponse().setBody(Buffer().write(it)) } ?: reply(404, "no object")
        }
        val body = request.body.readUtf8()
        val form = if (request.getHeader("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
            body.split("&").filter { it.contains("=") }.associate { pair ->
                val (k, v) = pair.split("=", limit = 2)
                java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
            }
        } else emptyMap()
        return when (path) {
            "plugin/info" -> if (url.queryParameter("plugin_id") != license) reply(1, "unknown plugin") else ok(buildJsonObject {
                put("project_id", "project-$license"); put("window_name", "Support"); put("queue_switch", "1")
                put("queue_polling_interval", 1); put("polling_gap", 10)
                put("collect_information", collectInformation)
                channels.forEach { (k, v) -> put(k, v) }
            })
            "chat/msg-user/create-user" -> createUser(form)
            "chat/msg-user/update-user" -> {
                // The promotional card's update sends its token as "token" and the e-mail alone.
                val user = users.firstOrNull { it.token == (form["login_token"] ?: form["token"]) } ?: return reply(401, "login_token invalid")
                form["user_name"]?.let { user.name = it }; form["email"]?.let { user.email = it }
                ok(session(user, "0"))
            }
            "chat/chat-auto/trigger" -> {
                val user = auth(url.queryParameter("login_token"), url.queryParameter("chat_user_id")) ?: return reply(401, "login_token invalid")
                if (form["trigger_type"].isNullOrEmpty()) return reply(2, "trigger_type required")
                val data = json.parseToJsonElement(form["data"] ?: "{}").jsonObject
                triggers.add(form + ("chat_user_id" to user.chatUserId) + ("email" to data.text("email")))
                ok(JsonObject(emptyMap()))
            }
            "chat/chat-auto/user/trigger" -> {
                val user = auth(form["login_token"], form["chat_user_id"]) ?: return reply(401, "login_token invalid")
                val list = messages.getOrPut(user.chatUserId) { CopyOnWriteArrayList() }
                if (list.isEmpty()) store(user.chatUserId, "2", "1", if (user.name.isEmpty()) welcome else "$welcome, ${user.name}", "")
                ok(buildJsonObject { put("list", buildJsonArray { list.forEach { add(it) } }) })
            }
            "chat/chat-msg/recent-msg-list-v2", "chat/chat-msg/unread-msg-list-v2" -> {
                val user = auth(url.queryParameter("login_token"), url.queryParameter("chat_user_id")) ?: return reply(401, "login_token invalid")
                val all = messages[user.chatUserId].orEmpty()
                val list = if (path.startsWith("chat/chat-msg/unread")) all.filter { it["isRead"]?.jsonPrimitive?.content == "0" } else all.takeLast(50)
                ok(buildJsonObject { put("list", buildJsonArray { list.forEach { add(it) } }) })
            }
            "chat/chat-msg/send-message" -> sendMessage(request, body)
            "chat/chat-msg/event" -> event(request, body)
            "user/plugin-queue-status" -> {
                val id = url.queryParameter("chat_user_id").orEmpty()
                val position = queue.indexOf(id)
                ok(buildJsonObject {
                    put("status", when { assigned.containsKey(id) -> "assigned"; position >= 0 -> "queuing"; else -> "none" })
                    put("show_queue", if (position >= 0) "1" else "0")
                    put("queue_count", if (position >= 0) position + 1 else 0)
                })
            }
            "sys/company/plugin/get-oss-config" -> if (form["plugin_id"] != license) reply(1, "unknown plugin") else ok(buildJsonObject {
                put("host", baseUrl + "oss/"); put("path", form["module_path"].orEmpty() + "/"); put("acl", "public-read")
                put("credentials", buildJsonObject { put("access_key_id", "local"); put("security_token", UUID.randomUUID().toString()) })
            })
            else -> reply(404, "no route $path")
        }
    }

    private fun createUser(form: Map<String, String>): MockResponse {
        if (form["plugin_id"] != license) return reply(1, "unknown plugin")
        val userId = form["user_id"].orEmpty()
        if (userId.isEmpty()) return reply(2, "user_id required")
        val existing = users.firstOrNull { it.userId == userId }
        val user = existing ?: User("cu_" + (users.size + 1), userId, "", "", "").also { users.add(it) }
        user.name = form["user_name"].orEmpty(); user.email = form["email"].orEmpty(); user.token = UUID.randomUUID().toString()
        return ok(session(user, if (existing == null) "1" else "0"))
    }

    private fun sendMessage(request: RecordedRequest, body: String): MockResponse {
        val payload = json.parseToJsonElement(body).jsonObject
        if (request.getHeader("external-sign") != sign(payload)) return reply(403, "bad sign")
        val user = auth(payload.text("login_token"), payload.text("chat_user_id")) ?: return reply(401, "login_token invalid")
        val message = payload.text("message")
        if (message.isEmpty()) return reply(3, "empty message")
        val cmId = json.parseToJsonElement(payload.text("client_expand_info").ifEmpty { "{}" }).jsonObject.text("c_m_id")
        val stored = store(user.chatUserId, "1", payload.text("msg_type"), message, cmId)
        // A conversation no agent has taken is the robot's: the widget sees it typing.
        if (!assigned.containsKey(user.chatUserId)) notice(user.chatUserId, 19, buildJsonObject { put("chat_user_id", user.chatUserId) })
        if (payload.text("msg_type") == "1") answer(user.chatUserId, message)?.let { push(user.chatUserId, it) }
        return ok(buildJsonObject {
            put("message", buildJsonObject {
                put("sequence_id", stored.text("id"))
                put("content", buildJsonObject { put("msg", message) })
                put("send_time", stored.text("created_time"))
                put("chat_user_id", user.chatUserId)
                put("client_expand_info", buildJsonObject { put("c_m_id", cmId) })
            })
        })
    }

    private fun event(request: RecordedRequest, body: String): MockResponse {
        val payload = json.parseToJsonElement(body).jsonObject
        if (request.getHeader("external-sign") != sign(payload)) return reply(403, "bad sign")
        val user = auth(payload.text("login_token"), payload.text("chat_user_id")) ?: return reply(401, "login_token invalid")
        val data = json.parseToJsonElement(payload.text("data")).jsonObject
        val list = messages[user.chatUserId].orEmpty()
        when (payload.text("event")) {
            "open_frame" -> openFrames.add(user.chatUserId)
            "stream_stop" -> {
                val id = data.text("sequence_id")
                if (list.none { it.text("id") == id }) return reply(5, "no such message")
                replaceAll(user.chatUserId) { m -> if (m.text("id") == id) m.with("is_stop", null, JsonPrimitive("1")) else m }
            }
            "human_service" -> if (!queue.contains(user.chatUserId) && !assigned.containsKey(user.chatUserId)) queue.add(user.chatUserId)
            "read_message" -> {
                val upTo = data.text("sequence_id").toLongOrNull() ?: return reply(4, "sequence_id required")
                replaceAll(user.chatUserId) { m -> if (m.text("id").toLong() <= upTo) m.with("isRead", JsonPrimitive("0"), JsonPrimitive("1")) else m }
            }
            "like_message" -> {
                val id = data.text("sequence_id")
                if (list.none { it.text("id") == id }) return reply(5, "no such message")
                replaceAll(user.chatUserId) { m -> if (m.text("id") == id) m.with("like_result", null, buildJsonObject { put("result", data.text("like_result")) }) else m }
            }
            // An evaluation card's rating: a card not found answers 140002 (link expired), one already rated 140001.
            "evaluation" -> if (data.text("invite_evaluation_id").isNotEmpty()) {
                val invite = invites(user.chatUserId).find { it.second.text("invite_evaluation_id") == data.text("invite_evaluation_id") }
                    ?: return ok(buildJsonObject { put("error_code", 140002) })
                if (invite.second.text("submitted") == "1") return ok(buildJsonObject { put("error_code", 140001) })
                val score = data["score"]?.jsonPrimitive?.content?.toIntOrNull() ?: return reply(6, "score required")
                if (score !in 1..5) return reply(6, "score out of range")
                val rated = JsonObject(invite.second + mapOf("submitted" to JsonPrimitive("1"), "score" to JsonPrimitive(score), "comment" to JsonPrimitive(data.text("comment"))))
                replaceAll(user.chatUserId) { m -> if (m.text("id") == invite.first.text("id")) m.with("message", null, JsonPrimitive(rated.toString())) else m }
            } else {
                val score = data["score"]?.jsonPrimitive?.content?.toIntOrNull() ?: return reply(6, "score required")
                if (score !in 1..5) return reply(6, "score out of range")
                ratings[user.chatUserId] = score
            }
            else -> return reply(7, "unknown event")
        }
        return ok(JsonObject(emptyMap()))
    }

    /** The evaluation invitations sent to [chatUserId]: each message with its parsed content. */
    private fun invites(chatUserId: String) = messages[chatUserId].orEmpty().filter { it.text("msg_type") == "3" }
        .map { it to json.parseToJsonElement(it.text("message")).jsonObject }.filter { it.second.text("type") == "invite_evalution" }

    private fun upload(request: RecordedRequest): MockResponse {
        val body = request.body.readByteArray()
        val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
        val parts = String(body, Charsets.ISO_8859_1).split("--$boundary").filter { it.contains("name=\"") }
        val fields = parts.associate { part ->
            val name = part.substringAfter("name=\"").substringBefore("\"")
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val key = fields["key"] ?: return MockResponse().setResponseCode(400)
        val file = fields["file"] ?: return MockResponse().setResponseCode(400)
        objects[key] = file.toByteArray(Charsets.ISO_8859_1)
        return MockResponse().setResponseCode(204)
    }

    private fun store(chatUserId: String, sendType: String, msgType: String, text: String, cmId: String): JsonObject {
        val id = sequence.incrementAndGet()
        val msg = buildJsonObject {
            put("id", id.toString()); put("send_type", sendType); put("msg_type", msgType); put("message", text)
            put("mid", id.toString()); put("created_time", System.currentTimeMillis() + id); put("chat_user_id", chatUserId)
            put("isRead", if (sendType == "1") "1" else "0"); put("c_m_id", cmId)
            assigned[chatUserId]?.takeIf { sendType == "2" }?.let { put("sender_name", it) }
        }
        messages.getOrPut(chatUserId) { CopyOnWriteArrayList() }.add(msg)
        return msg
    }

    private fun amend(chatUserId: String, m: JsonObject, vararg extra: Pair<String, JsonElement>): JsonObject =
        JsonObject(m + extra).also { n -> replaceAll(chatUserId) { if (it.text("id") == n.text("id")) n else it } }

    private fun replaceAll(chatUserId: String, change: (JsonObject) -> JsonObject) {
        val list = messages[chatUserId] ?: return
        list.replaceAll(change)
    }

    private fun JsonObject.with(key: String, only: JsonElement?, value: JsonElement): JsonObject =
        if (only != null && this[key] != only) this else JsonObject(this + (key to value))

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.content.orEmpty()

    private fun auth(token: String?, chatUserId: String?) = users.firstOrNull { it.token == token && it.chatUserId == chatUserId }

    private fun session(user: User, isNew: String) = buildJsonObject {
        put("token", user.token); put("is_new_user", isNew); put("chat_user_id", user.chatUserId)
    }

    private fun sign(payload: JsonObject): String {
        val text = payload.keys.sorted().joinToString("&") { k -> "$k=" + ((payload[k] as? JsonPrimitive)?.content ?: payload[k].toString()) }
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signSecret.toByteArray(), "HmacSHA256")) }
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun notice(chatUserId: String, type: Int, notice: JsonObject) {
        val data = buildJsonObject {
            put("data", buildJsonObject { put("notice_type", type.toString()); put("push_time", System.currentTimeMillis().toString()); put("notice", notice) })
        }
        sockets[chatUserId]?.send("42" + buildJsonArray { add(JsonPrimitive("sdk-receive-notice")); add(JsonPrimitive(data.toString())) })
    }

    private fun ok(data: JsonObject) = MockResponse().setBody(buildJsonObject { put("code", 0); put("msg", "ok"); put("data", data) }.toString())

    private fun reply(code: Int, msg: String) = MockResponse().setBody(buildJsonObject { put("code", code); put("msg", msg) }.toString())

    /** One Engine.IO 4 session: open packet, Socket.IO connect to "/", pings answered, events acknowledged. */
    private inner class SocketSession(private val chatUserId: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The open packet announces a ping interval and timeout, but this session never sends
            // a ping itself. An Engine.IO 4 server sends "2" every pingInterval, and the client
            // drops the connection if none arrives within pingInterval plus pingTimeout.
            webSocket.send("0{\"sid\":\"${UUID.randomUUID()}\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":20000,\"maxPayload\":1000000}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when {
                // This answers a client's "2" with "3". In Engine.IO 4, pings go from server to
                // client and the client answers with the pong.
                text == "2" -> webSocket.send("3")
                // Any packet starting with "40" is treated as a connect to the default namespace.
                // A namespace or auth payload in the packet is not read, and the reply names no
                // namespace. A Socket.IO server reads both and refuses an unknown namespace with a
                // "44" packet.
                text.startsWith("40") -> {
                    if (users.none { it.chatUserId == chatUserId }) {
                        webSocket.send("44{\"message\":\"unknown chat user\"}")
                        return
                    }
                    sockets[chatUserId] = webSocket
                    webSocket.send("40{\"sid\":\"${UUID.randomUUID()}\"}")
                }
                text.startsWith("41") -> sockets.remove(chatUserId, webSocket)
                text.startsWith("42") -> {
                    // The ack id is read only from the digits right after "42". An event sent to a
                    // named namespace ("42/ns,7[...]") therefore gets no ack, and binary events
                    // ("45") are ignored. Every acknowledged event gets ["ok"] at once, while a
                    // Socket.IO server acks only when its handler calls back, with the handler's
                    // arguments.
                    val ackId = text.drop(2).takeWhile { it.isDigit() }
                    if (ackId.isNotEmpty()) webSocket.send("43$ackId[\"ok\"]")
                }
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(chatUserId, webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(chatUserId, webSocket)
        }
    }
}
