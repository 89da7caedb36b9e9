/*
 * A serializable chat message record that maps snake_case JSON keys to Kotlin properties, plus a
 * static helper that builds an altered copy. Decoded JSON must carry id, send_type, msg_type,
 * message, mid and created_time; every other key may be absent and falls back to its default.
 */
package com.cymera.chatwidget.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageItem(
    @SerialName("id") val id: String,
    @SerialName("send_type") val sendType: String,
    @SerialName("msg_type") val msgType: String,
    @SerialName("message") val message: String,
    @SerialName("mid") val mid: String,
    @SerialName("created_time") val createdTime: Long,

    @SerialName("chat_user_id") val chatUserId: String = "",
    @SerialName("sender_avatar") val senderAvatar: String = "",
    @SerialName("sender_name") val senderName: String = "",
    @SerialName("tempId") val tempId: String = "",
    @SerialName("status") val status: Int? = null,
    @SerialName("is_withdraw") val isWithdraw: String = "0",
    @SerialName("isRead") val isRead: String = "1",
    @SerialName("is_stream") val isStream: String = "0",
    @SerialName("is_stop") val isStop: String = "0",
    @SerialName("c_m_id") @JvmField val cmId: String = "",
    @SerialName("like_result") val likeResult: Map<String, String> = emptyMap(),
    @SerialName("type") @JvmField val type: String = "",
    @SerialName("quote_chat") val quoteChat: String = ""
) {
    companion object {
        /** The copy the decompiled parsers make: id, message, mid, created time, chat user, c_m_id and type replaced. */
        @JvmStatic
        fun copyWith(
            item: MessageItem, id: String, sendType: String?, message: String, mid: String, createdTime: Long,
            chatUserId: String, senderAvatar: String?, senderName: String?, cmId: String, status: Int?, type: String, mask: Int,
        ): MessageItem = item.copy(id = id, message = message, mid = mid, createdTime = createdTime, chatUserId = chatUserId, cmId = cmId, type = type)
    }
}
