/*
 * Turns raw message strings into display models. JSON helpers pull text from elements and objects.
 * buildFileCard and buildLinkCard map one message type each to a card. buildPreviewText parses a
 * quoted message's JSON and takes its type from the root or else from its content. It then reads
 * the payload from content and maps each type to a MediaMessage label, caption or media URL,
 * returning null when nothing usable remains.
 */
package app.chat.ui2

import app.chat.json.JsonHolder
import com.cymera.chatwidget.domain.model.MessageItem
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// 作用：从消息正文中解析文本和媒体预览所需的结构化字段。
object MessageContentUtils {
    val skipMessageTypes = setOf("15", "16", "17", "20", "22", "23", "29", "48")
    val contactFieldNames = listOf("name", "email", "phone", "mobile", "company")
    /**
     * In buildPreviewText, types 3 and 4 have their own branches, so only 12 and 14 reach this
     * set's check.
     */
    val textualMessageTypes = setOf("3", "4", "12", "14")

    fun jsonToText(el: JsonElement): String {
        // Primitives yield their content without quotes. Objects and arrays make jsonPrimitive
        // throw and are re-encoded as JSON text instead. JsonNull is a primitive whose content is
        // "null", which is why callers test for it first.
        return runCatching { el.jsonPrimitive.content }
            .getOrElse { JsonHolder.json.encodeToString(JsonElement.serializer(), el) }
    }

    fun flattenJsonText(el: JsonElement): String {
        if (el is JsonNull) return ""
        // Flattens arrays recursively, dropping empty parts. Example: ["a", null, ["b","c"]]
        // becomes "a、b、c".
        return when (el) {
            is JsonArray -> el.map { flattenJsonText(it) }
                .filter { it.isNotEmpty() }
                .joinToString("、")

            else -> jsonToText(el)
        }
    }

    fun parseJsonObject(raw: String): JsonObject? {
        return try {
            // Returns null both for malformed JSON and for JSON whose root is not an object, since
            // jsonObject throws in that case.
            JsonHolder.json.parseToJsonElement(raw).jsonObject
        } catch (e: Exception) {
            null
        }
    }

    fun JsonElement.asTrimmedText(): String {
        // Trims whitespace, then backticks, then whitespace again, so " `abc` " becomes "abc".
        return (if (this is JsonNull) "" else jsonToText(this)).trim().trim('`').trim()
    }

    fun JsonObject.str(key: String): String {
        // A missing key or a JSON null gives "". An object or array value makes jsonPrimitive
        // throw.
        return this[key]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content ?: ""
    }

    // 取 URL 最后一段并去掉查询参数，再按 UTF-8 解码为文件名
    fun decodeFileName(fileUrl: String): String {
        // Example: dir/a%20b.pdf?v=1 yields a%20b.pdf, which decodes to "a b.pdf".
        val segment = fileUrl.substringAfterLast('/').substringBefore('?')
        return try {
            URLDecoder.decode(
                segment,
                StandardCharsets.UTF_8.name(),
            )
        } catch (e: IllegalArgumentException) {
            // Malformed percent escapes make decode throw, so the undecoded segment is shown
            // instead.
            segment
        }
    }

    private fun quotedMsgType(root: JsonObject?, content: JsonObject?): String {
        // An empty msg_type on the root falls through to the one inside content; if neither exists
        // the type is "".
        return root?.str("msg_type")?.ifEmpty { null } ?: content?.str("msg_type") ?: ""
    }

    private fun quotedPayload(content: JsonObject?): JsonElement? {
        // The "message" key wins over "msg" when both are present.
        return content?.get("message") ?: content?.get("msg")
    }

    fun buildFileCard(item: MessageItem): MediaTextMessageState? {
        if (item.msgType != "40") return null
        val body = parseJsonObject(item.message) ?: return null
        val url = body.str("file_url")
        // When file_name is missing or empty, the name is taken from the last segment of file_url.
        val name = body.str("file_name").ifEmpty { decodeFileName(url) }
        return MediaTextMessageState(
            fileType = body.str("file_type"),
            fileUrl = url,
            fileName = name,
            caption = body.str("caption"),
        )
    }

    fun buildLinkCard(item: MessageItem): VideoMessageState? {
        if (item.msgType != "6") return null
        val url = item.message.trim()
        // A blank message body produces no card.
        return if (url.isNotEmpty()) VideoMessageState(url = url) else null
    }

    fun buildPreviewText(item: MessageItem, language: String): MediaMessage? {
        // Messages without a quote give no preview.
        val quoteRaw = item.quoteChat.ifEmpty { return null }
        val root = parseJsonObject(quoteRaw)
        // The quote must be a JSON object carrying a non-empty chat_user_id.
        if (root == null || root.str("chat_user_id").isEmpty()) return null

        // If content is absent or not an object, the type comes from the root alone and the
        // payload is null.
        val content = root["content"] as? JsonObject
        val type = quotedMsgType(root, content)
        val payload = quotedPayload(content)

        return when (type) {
            "1" -> {
                val text = payload?.asTrimmedText().orEmpty()
                if (text.isNotEmpty()) MediaMessage(caption = text) else null
            }

            "2" -> {
                val url = payload?.asTrimmedText().orEmpty()
                if (url.isNotEmpty()) MediaMessage(mediaType = "image", mediaUrl = url) else null
            }

            "6" -> {
                val url = payload?.asTrimmedText().orEmpty()
                if (url.isNotEmpty()) MediaMessage(mediaType = "video", mediaUrl = url) else null
            }

            "3" -> {
                // The payload may be an object or a string holding JSON; anything else leaves
                // inner null, which gives the plain type-3 label.
                val inner = payload?.let { el ->
                    el as? JsonObject ?: parseJsonObject(el.asTrimmedText())
                }
                val cardPayload = inner?.get("payload") as? JsonObject
                val label = if (inner?.str("type") == "promotional_card" || cardPayload?.get("promotional_card") != null) {
                    "msgType.promotional_card"
                } else {
                    "msgType.3"
                }
                MediaMessage(content = "[${language.translate(label, emptyMap())}]")
            }

            "4" -> {
                val name = payload?.asTrimmedText().orEmpty()
                // Keeps only the text after the last '/' and before '?', so "x/y.pdf" shows as
                // "y.pdf".
                val display = decodeFileName(name)
                if (display.isNotEmpty()) {
                    MediaMessage(
                        content = "[${language.translate("msgType.4", emptyMap())}]",
                        caption = display,
                    )
                } else {
                    null
                }
            }

            "40" -> {
                // An unparsable payload returns null from buildPreviewText as a whole.
                val inner = payload?.let { el -> el as? JsonObject ?: parseJsonObject(el.asTrimmedText()) } ?: return null
                val caption = inner.str("caption").trim()
                val fileTypeId = inner.str("file_type")
                when (fileTypeId) {
                    "image" -> {
                        val url = inner.str("file_url")
                        // Either a URL or a caption is enough; a caption-only image keeps an empty
                        // mediaUrl.
                        if (url.isNotEmpty() || caption.isNotEmpty()) {
                            MediaMessage(
                                mediaType = "image",
                                mediaUrl = url,
                                caption = caption,
                            )
                        } else {
                            null
                        }
                    }

                    "video" -> {
                        val url = inner.str("file_url")
                        if (url.isNotEmpty() || caption.isNotEmpty()) {
                            MediaMessage(
                                mediaType = "video",
                                mediaUrl = url,
                                caption = caption,
                            )
                        } else {
                            null
                        }
                    }

                    "document" -> {
                        val fileName = inner.str("file_name").ifEmpty {
                            decodeFileName(inner.str("file_url"))
                        }
                        // Joins the non-empty parts with a space: "a.pdf" and "see" give "a.pdf
                        // see".
                        val previewBody = listOf(fileName, caption)
                            .filter { it.isNotEmpty() }
                            .joinToString(" ")
                        if (previewBody.isNotEmpty()) {
                            MediaMessage(
                                content = "[${language.translate("msgType.4", emptyMap())}]",
                                caption = previewBody,
                            )
                        } else {
                            null
                        }
                    }

                    else -> {
                        // Any other file type shows only its caption.
                        if (caption.isNotEmpty()) MediaMessage(caption = caption) else null
                    }
                }
            }

            "45" -> {
                val url = payload?.let { el ->
                    val inner = el as? JsonObject ?: parseJsonObject(el.asTrimmedText())
                    // If the payload is an object, file_url is tried and then url, and if both are
                    // empty the result is "" rather than the raw text. Only a non-object payload
                    // falls back to its own trimmed text.
                    inner?.let { it.str("file_url").ifEmpty { it.str("url") } }
                        ?: el.asTrimmedText()
                }.orEmpty()
                if (url.isNotEmpty()) MediaMessage(mediaType = "searchSame", mediaUrl = url) else null
            }

            else -> {
                // These types show only a bracketed translated label, with no payload text.
                if (type in textualMessageTypes) {
                    return MediaMessage(
                        content = "[${language.translate("msgType.$type", emptyMap())}]",
                    )
                } else {
                    val text = payload?.asTrimmedText().orEmpty()
                    if (text.isNotEmpty()) MediaMessage(caption = text) else null
                }
            }
        }
    }
}
