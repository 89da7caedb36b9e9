/*
 * A Function2 with two bodies chosen by kind, each replaying a captured argument list into a
 * composable. Kind 0 holds a MessageItem, a FileState, a bubble style, like actions and four
 * callbacks, and calls ChatComposables2.showMessageContent. Kind 1 holds six strings and two
 * Function0 callbacks, and calls ChatComposables2.renderLabeledCard. Both kinds pass the stored
 * modifier and the stored changed value with bit 0 set through b1.z2_2.a.
 */
package app.chat.ui2;

import com.cymera.chatwidget.domain.model.MessageItem;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MessageItemLambda implements Function2 {
    public final int kind;
    /**
     * The fields first to sixth are untyped so that both kinds can share them. Each branch casts
     * them back to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Function seventh;
    public final Function eighth;
    public final p1.l_2 modifier;
    public final int changed;

    /**
     * The two Function0 arguments are stored crosswise: function0 goes into eighth and function02
     * into seventh. The default branch reads them back the same way, so renderLabeledCard gets
     * them in their original order.
     */
    public MessageItemLambda(String str, String str2, String str3, String str4, String str5, String str6, Function0 function0, Function0 function02, p1.l_2 modifier2, int i) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.fifth = str5;
        this.sixth = str6;
        this.eighth = function0;
        this.seventh = function02;
        this.modifier = modifier2;
        this.changed = i;
    }

    /**
     * Here the callbacks are stored in order: function4 into seventh and function12 into eighth.
     */
    public MessageItemLambda(MessageItem messageItem, FileState fileState, MessageBubbleStyleState bubbleStyle, LikeActions likeActions, Function3 function3, Function1 function1, Function4 function4, Function1 function12, p1.l_2 modifier2, int i) {
        this.kind = 0;
        this.first = messageItem;
        this.second = fileState;
        this.third = bubbleStyle;
        this.fourth = likeActions;
        this.fifth = function3;
        this.sixth = function1;
        this.seventh = function4;
        this.eighth = function12;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MessageItem messageItem = (MessageItem) this.first;
                FileState fileState = (FileState) this.second;
                MessageBubbleStyleState bubbleStyle = (MessageBubbleStyleState) this.third;
                LikeActions likeActions = (LikeActions) this.fourth;
                Function3 function3 = (Function3) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                Function4 function4 = (Function4) this.seventh;
                Function1 function12 = (Function1) this.eighth;
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int i = this.changed;
                // changed | 1 sets bit 0; for example, 8 becomes 9.
                int update = b1.z2_2.a(i | 1);
                p1.l_2 modifier2 = this.modifier;
                ChatComposables2.showMessageContent(messageItem, fileState, bubbleStyle, likeActions, function3, function1, function4, function12, modifier2, composer, update);
                break;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                String str4 = (String) this.fourth;
                String str5 = (String) this.fifth;
                String str6 = (String) this.sixth;
                // eighth holds the constructor's first Function0, so it is passed first again.
                Function0 function0 = (Function0) this.eighth;
                Function0 function02 = (Function0) this.seventh;
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int i2 = this.changed;
                int update2 = b1.z2_2.a(i2 | 1);
                p1.l_2 modifier22 = this.modifier;
                ChatComposables2.renderLabeledCard(str, str2, str3, str4, str5, str6, function0, function02, modifier22, composer2, update2);
                break;
        }
        return Unit.INSTANCE;
    }
}
