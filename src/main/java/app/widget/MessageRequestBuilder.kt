/*
 * Builds the JSON request body for sending a MessageItem. The body holds room_type 6, msg_type,
 * the message and an optional type. It also carries a client_expand_info block with cmId and fixed
 * values, plus question fields taken from the optional context.
 */
package app.widget

import com.cymera.chatwidget.domain.model.MessageItem
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal object MessageRequestBuilder {
    /**
     * Builds the JSON body for sending a message.
     */
    fun buildMessageBody(
        item: MessageItem,
        ctx: SendMessageQuestionContext?,
    ): JsonObject =
        buildJsonObject {
            put("room_type", 6)
            put("msg_type", item.msgType)
            // msg_type=5 时消息体能解析为 JSON 对象则整体嵌入，否则按字符串发送
            put(
                "message",
                when (item.msgType) {
                    "5" -> {
                        // If parsing fails or gives a non-object such as an array or number, the
                        // raw text is sent as a string.
                        runCatching { Json.parseToJsonElement(item.message) }
                            .getOrNull()
                            .let { it as? JsonObject }
                            ?: JsonPrimitive(item.message)
                    }
                    else -> JsonPrimitive(item.message)
                },
            )
            val tp = item.type
            // An empty type is left out instead of being sent as "".
            if (tp.isNotEmpty()) {
                put("type", tp)
            }
            putJsonObject("client_expand_info") {
                put("c_m_id", item.cmId)
                put("c_t", "pc0")
                put("c_v", "2.0.0")
            }
            // branches and question_id are always added together. This needs a non-null context
            // with non-empty branches.
            if (ctx != null) {
                val branches = ctx.branches
                // msg_type=5 时不携带问卷字段
                if (item.msgType != "5" && branches.isNotEmpty()) {
                    put("branches", branches)
                    put("question_id", ctx.questionId)
                }
            }
        }
}
