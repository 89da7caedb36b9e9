/*
 * A Function2 that forwards the captured MessageItem and showAvatar flag to
 * ChatComposables2.renderMessageText with the composer it receives. All three kind branches make
 * the same call, so kind does not change the output.
 */
package app.chat.ui2;

import com.cymera.chatwidget.domain.model.MessageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageBubbleRenderer implements Function2 {
    public final int kind;
    /**
     * ORed with 1 before b1.z2_2.a, so bit 0 is always set. For example, 6 is forwarded as 7.
     */
    public final int changed;
    public final MessageItem item;
    public final boolean showAvatar;

    /**
     * The third argument becomes changed and the fourth becomes kind.
     */
    public MessageBubbleRenderer(MessageItem messageItem, boolean z, int i, int i2) {
        this.kind = i2;
        this.item = messageItem;
        this.showAvatar = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ChatComposables2.renderMessageText(this.item, this.showAvatar, composer, b1.z2_2.a(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ChatComposables2.renderMessageText(this.item, this.showAvatar, composer2, b1.z2_2.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                b1.p_2 composer3 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ChatComposables2.renderMessageText(this.item, this.showAvatar, composer3, b1.z2_2.a(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
