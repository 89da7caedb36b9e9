package chat.socket;

import com.cymera.chatwidget.domain.model.MessageItem;

import app.json.JsonHolder;
import app.widget.ChatMsgReceiveNoticeEvent;
import app.widget.ChatMsgReceiveNoticePayload;
import app.widget.MessageItemParser;

import ff.i0_2;

import gf.l0_2;

import vf.l_2;

import vg.a0_2;

/**
 * With kind 0 a notice envelope becomes a ChatMsgReceiveNoticeEvent, and with any other kind the
 * JSON becomes a MessageItem. Either result goes to callback.
 */
public final class MessageParser implements l_2 {

    public final int kind;
    public final l_2 callback;

    public MessageParser(l_2 callback, int kind) {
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
             // The data and notice objects, notice_type, push_time and chat_user_id are read
             // through l0_2.c. The other payload fields use get, so a missing key becomes null.
             a0_2 data = vg.l_2.g((vg.j_2) l0_2.c("data", vg.l_2.g(JsonHolder.json.c(json))));
             a0_2 notice = vg.l_2.g((vg.j_2) l0_2.c("notice", data));
             vg.j_2 sequenceId;
             vg.j_2 sysUserId;
             vg.j_2 nickname;
             vg.j_2 avatar;
             vg.j_2 sysUserAvatar;
             // notice_type and push_time arrive as text and are parsed here. Non-numeric text
             // throws NumberFormatException, and callback is then never invoked.
             ChatMsgReceiveNoticeEvent event = new ChatMsgReceiveNoticeEvent(Integer.parseInt(vg.l_2.h((vg.j_2) l0_2.c("notice_type", data)).a()),
                    Long.parseLong(vg.l_2.h((vg.j_2) l0_2.c("push_time", data)).a()),
                    new ChatMsgReceiveNoticePayload(vg.l_2.h((vg.j_2) l0_2.c("chat_user_id", notice)).a(),
                    (sequenceId = (vg.j_2) notice.get("sequence_id")) != null ? vg.l_2.h(sequenceId).a() : null,
                    (sysUserId = (vg.j_2) notice.get("sys_user_id")) != null ? vg.l_2.h(sysUserId).a() : null,
                    (nickname = (vg.j_2) notice.get("nickname")) != null ? vg.l_2.h(nickname).a() : null,
                    (avatar = (vg.j_2) notice.get("avatar")) != null ? vg.l_2.h(avatar).a() : null,
                    (sysUserAvatar = (vg.j_2) notice.get("sys_user_avatar")) != null ? vg.l_2.h(sysUserAvatar).a() : null));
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

        return i0_2.a;
    }
}
