/*
 * Converts one raw message JSON text into a MessageItem. All fields are read from the object under
 * "data". Required keys use getValue and throw when missing, while optional ones default to empty
 * strings or "0". For msg_type "3" the content text is parsed a second time as JSON to find
 * evaluation invites and like results.
 */
package app.widget

import app.json.JsonHolder
import com.cymera.chatwidget.domain.model.MessageItem
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Utility for parsing raw message data.
 */
object MessageParser {

    fun parseMessage(rawMessage: String): MessageItem {
        val codec = JsonHolder.codec
        val root = codec.parseToJsonElement(rawMessage).jsonObject
        val wrapper = root.getValue("data").jsonObject

        val sequenceId = wrapper.getValue("sequence_id").jsonPrimitive.content
        val senderType = wrapper.getValue("sender_type").jsonPrimitive.content
        val rawType = wrapper.getValue("msg_type").jsonPrimitive.content

        val contentObj = wrapper.getValue("content").jsonObject
        val readTime = wrapper["read_time"]?.jsonPrimitive?.content
        // msg 为基本值时取其内容，为对象或数组时序列化为 JSON 文本
        val msg = contentObj["msg"]
        // A missing msg becomes "{}", so the later re-parse for type "3" still finds an object.
        val content =
            when (msg) {
                null -> "{}"
                is JsonPrimitive -> msg.content
                else -> codec.encodeToString(JsonElement.serializer(), msg)
            }

        val checked =
            if (rawType != "3") {
                false
            } else {
                // Only msg_type "3" is re-parsed, and there the content must be a JSON object or
                // jsonObject throws. checked is true when that object's type equals the literal
                // "invite_evalution".
                codec.parseToJsonElement(content).jsonObject["type"]?.jsonPrimitive?.content == "invite_evalution"
            }

        val avatar = wrapper["sender_avatar"]?.jsonPrimitive?.content ?: ""
        val ts = wrapper.getValue("send_time").jsonPrimitive.content.toDouble().toLong().toString()
        // An 11-digit value gets "000" appended, which multiplies it by 1000. Any other length is
        // used as is.
        val timestamp = if (ts.length == 11) (ts + "000").toLong() else ts.toLong()
        val chatUserId = wrapper.getValue("chat_user_id").jsonPrimitive.content

        // id and sequenceId both take sequence_id. When checked is true, sending is "temp_" plus
        // the current time and sendStatus is 0; otherwise they are empty and null. readed is "1"
        // only when read_time exists and truncates to a non-zero number.
        return MessageItem(
            id = sequenceId,
            sendType = senderType,
            msgType = rawType,
            message = content,
            sequenceId = sequenceId,
            timestamp = timestamp,
            chatUserId = chatUserId,
            senderAvatar = avatar,
            sender_nickname = wrapper["sender_name"]?.jsonPrimitive?.content ?: "",
            sending = if (checked) "temp_" + System.currentTimeMillis() else "",
            sendStatus = if (checked) 0 else null,
            isWithdraw = wrapper["is_withdraw"]?.jsonPrimitive?.content ?: "0",
            readed = if (readTime != null && readTime.toDouble().toLong() != 0L) "1" else "0",
            isCompositeManual = if (senderType == "3" && rawType == "1") "1" else "0",
            cmId = wrapper["client_expand_info"]
                ?.jsonObject
                ?.get("c_m_id")
                ?.jsonPrimitive
                ?.content
                ?: "",
            features =
                if (rawType != "3") {
                    emptyMap()
                } else {
                    val ex = codec.parseToJsonElement(content).jsonObject
                    // For type "3", features holds a single "like" entry only when payload.likes
                    // exists. Its value is like_result.like, or empty when that is missing.
                    if (ex["payload"]?.jsonObject?.get("likes") == null) {
                        emptyMap()
                    } else {
                        mapOf("like" to (ex["like_result"]?.jsonObject?.get("like")?.jsonPrimitive?.content ?: ""))
                    }
                },
            quoteChatId = contentObj["quote_chat"]?.jsonPrimitive?.content ?: "",
        )
    }
}
