/*
 * A Function2 that forwards the captured MessageItem and MessageBubbleStyleState to
 * ChatComposables2.showAvatar with the composer it is given. Every kind branch makes the same call
 * with b1.z2_2.a(1), so kind has no effect on what is drawn.
 */
package app.chat.ui2;

import com.cymera.chatwidget.domain.model.MessageItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageItemRenderer implements Function2 {
    public final int kind;
    public final MessageItem item;
    public final MessageBubbleStyleState style;

    /**
     * The third int is not stored. Unlike MessageBubbleRenderer, no changed value is kept, so the
     * forwarded value always comes from 1.
     */
    public MessageItemRenderer(MessageItem messageItem, MessageBubbleStyleState bubbleStyle, int i, int i2) {
        this.kind = i2;
        this.item = messageItem;
        this.style = bubbleStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ChatComposables2.showAvatar(this.item, this.style, composer, b1.z2_2.a(1));
                return Unit.INSTANCE;
            case 1:
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ChatComposables2.showAvatar(this.item, this.style, composer2, b1.z2_2.a(1));
                return Unit.INSTANCE;
            default:
                b1.p_2 composer3 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                ChatComposables2.showAvatar(this.item, this.style, composer3, b1.z2_2.a(1));
                return Unit.INSTANCE;
        }
    }
}
