/*
 * Turns JSON chat-message text into MessageItem objects. fillFromPayload reads a wrapped payload
 * and copies its id, text, time, receiver and cm id onto an existing item, while parse decodes a
 * bare message object with the shared JsonHolder.json settings.
 */
package app.widget;

import com.cymera.chatwidget.domain.model.MessageItem;

import json.JsonHolder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class MessageItemParser {
    public static MessageItem fillFromPayload(MessageItem item, String message) {
        // The top level must be an object holding a data object; getValue throws
        // NoSuchElementException when a required key is missing, and so do the lookups below.
        JsonObject body = JsonElementKt.getJsonObject((JsonElement) kotlin.collections.MapsKt.getValue(JsonElementKt.getJsonObject(JsonHolder.json.parseToJsonElement(message)), "data"));
        // When data wraps the message under a message key, the fields are read from that inner
        // object instead.
        JsonElement nested = body.get("message");
        if (nested != null) {
            body = JsonElementKt.getJsonObject(nested);
        }
        // sequence_id is passed twice to copyWith, filling two fields with the same value.
        String cid = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(body, "sequence_id")).getContent();
        String content = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(JsonElementKt.getJsonObject((JsonElement) kotlin.collections.MapsKt.getValue(body, "content")), "msg")).getContent();
        // send_time may be fractional and is truncated to a whole number, so "1700000000123.0"
        // becomes "1700000000123".
        String sendTime = String.valueOf((long) Double.parseDouble(JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(body, "send_time")).getContent()));
        // An 11-digit value is multiplied by 1000 by appending three zeros, so 17000000000 becomes
        // 17000000000000; any other length is kept as it is.
        long msgTime = sendTime.length() == 11 ? Long.parseLong(sendTime.concat("000")) : Long.parseLong(sendTime);
        String receiverId = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(body, "chat_user_id")).getContent();
        JsonElement expandInfo = body.get("client_expand_info");
        JsonElement cmIdElement;
        String payloadCmId;
        if (expandInfo != null && (cmIdElement = JsonElementKt.getJsonObject(expandInfo).get("c_m_id")) != null) {
            payloadCmId = JsonElementKt.getJsonPrimitive(cmIdElement).getContent();
        } else {
            payloadCmId = null;
        }
        // A c_m_id from client_expand_info takes precedence; without one the item keeps its own
        // cmId.
        String cId = payloadCmId == null ? item.cmId : payloadCmId;
        String type = item.type;
        return MessageItem.copyWith(item, cid, null, content, cid, msgTime, receiverId, null,
                null, cId, null, type, 360326);
    }

    /** A message pushed on the socket's receive-message event: the message object itself. */
    public static MessageItem parse(String json) {
        return JsonHolder.json.decodeFromString(MessageItem.Companion.serializer(), json);
    }
}
