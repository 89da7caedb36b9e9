/*
 * Parses a JSON string received from the socket and hands the result to a callback, then returns
 * Unit. Kind 0 decodes a notice envelope into a ChatMsgReceiveNoticeEvent, and any other kind
 * parses a MessageItem through MessageItemParser. SocketClient wires kind 0 to
 * "sdk-receive-notice" events and kind 1 to "receive-message" events.
 */
package chat.socket;

import com.cymera.chatwidget.domain.model.MessageItem;

import json.JsonHolder;
import app.widget.ChatMsgReceiveNoticeEvent;
import app.widget.ChatMsgReceiveNoticePayload;
import app.widget.MessageItemParser;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class MessageParser implements Function1 {

    /**
     * 0 selects notice parsing; every other value selects message parsing.
     */
    public final int kind;
    public final Function1 callback;

    public MessageParser(Function1 callback, int kind) {
       this.kind = kind;
       this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
       int kind = this.kind;
       String json = (String) obj;
       switch(kind) {
          case 0: {
             json.getClass();
             // The top level must be an object with an object under "data"; MapsKt.getValue throws
             // NoSuchElementException for a missing key, and getJsonObject throws if the element
             // is not an object.
             JsonObject data = JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(JsonElementKt.getJsonObject(JsonHolder.json.parseToJsonElement(json)), "data"));
             JsonObject notice = JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(data, "notice"));
             JsonElement sequenceId;
             JsonElement sysUserId;
             JsonElement nickname;
             JsonElement avatar;
             JsonElement sysUserAvatar;
             // notice_type, push_time and chat_user_id are required, and notice_type must parse as
             // an int and push_time as a long or NumberFormatException is thrown; the other five
             // notice fields are optional, so a notice without "avatar" yields a null avatar.
             ChatMsgReceiveNoticeEvent event = new ChatMsgReceiveNoticeEvent(Integer.parseInt(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(data, "notice_type")).getContent()),
                    Long.parseLong(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(data, "push_time")).getContent()),
                    new ChatMsgReceiveNoticePayload(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(notice, "chat_user_id")).getContent(),
                    (sequenceId = notice.get("sequence_id")) != null ? JsonElementKt.getJsonPrimitive(sequenceId).getContent() : null,
                    (sysUserId = notice.get("sys_user_id")) != null ? JsonElementKt.getJsonPrimitive(sysUserId).getContent() : null,
                    (nickname = notice.get("nickname")) != null ? JsonElementKt.getJsonPrimitive(nickname).getContent() : null,
                    (avatar = notice.get("avatar")) != null ? JsonElementKt.getJsonPrimitive(avatar).getContent() : null,
                    (sysUserAvatar = notice.get("sys_user_avatar")) != null ? JsonElementKt.getJsonPrimitive(sysUserAvatar).getContent() : null));
             // The callback runs only after the whole event is built, so a parse failure means it
             // is never called.
             callback.invoke(event);
             break;
          }
          default: {
             json.getClass();
             MessageItem item = MessageItemParser.parse(json);
             callback.invoke(item);
             break;
          }
       }

        return Unit.INSTANCE;
    }
}
