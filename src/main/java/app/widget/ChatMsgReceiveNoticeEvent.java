/*
 * Immutable value holding a received chat-message notice, made of its type code, push time and
 * payload, with equality and hashing over all three fields.
 */
package app.widget;

import util.HashCodes;

public final class ChatMsgReceiveNoticeEvent {
    public final int noticeType;
    public final long pushTime;
    public final ChatMsgReceiveNoticePayload notice;

    public ChatMsgReceiveNoticeEvent(int noticeType, long pushTime, ChatMsgReceiveNoticePayload notice) {
        this.noticeType = noticeType;
        this.pushTime = pushTime;
        this.notice = notice;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.noticeType) * 31;
        // pushTime is folded in by HashCodes.mixLong on top of the type's partial hash, and the
        // notice's hash is added last.
        int withPushTime = HashCodes.mixLong(this.pushTime, result, 31);
        return this.notice.hashCode() + withPushTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChatMsgReceiveNoticeEvent) {
                ChatMsgReceiveNoticeEvent var2 = (ChatMsgReceiveNoticeEvent)other;
                // notice is dereferenced without a null check, so a null notice makes both equals
                // and hashCode throw NullPointerException.
                if (this.noticeType == var2.noticeType && this.pushTime == var2.pushTime && this.notice.equals(var2.notice)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        return "ChatMsgReceiveNoticeEvent(notice_type=" + this.noticeType + ", push_time=" + this.pushTime + ", notice=" + this.notice + ')';
    }
}
