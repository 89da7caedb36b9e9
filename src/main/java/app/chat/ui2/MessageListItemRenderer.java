/*
 * The body for one row of a list of chat rows. It reads the MessageRenderNode at the given index
 * in items. For a Time node it draws a time divider. For any other node that has a message, it
 * calls ChatComposables2.renderMessage with every captured flag and callback. The onRendered
 * callback is a MessageRenderCallback built from pendingState and onLink. It is stored with k0,
 * read back with P, and rebuilt when f(onLink) returns true or P returns the b1.p_2.a_2.a marker.
 * A non-Time node without a message draws nothing.
 */
package app.chat.ui2;

import com.cymera.chatwidget.domain.model.MessageItem;

import app.chat.ui.StreamCurrentInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

public final class MessageListItemRenderer implements Function4<a0.d_2, Integer, b1.p_2, Integer, Unit> {
    public final String chatPageKey;
    public final ArrayList items;
    public final Function1 onAction;
    public final Function3 onCopy;
    public final Function2 onGroup;
    public final Function3 onLike;
    public final Function1 onLink;
    public final Function4 onMedia;
    public final Function1 onOpen;
    public final Function4 onPlay;
    public final Function3 onStop;
    public final b1.u1_2 pendingState;
    public final boolean showClose;
    public final boolean showCollection;
    public final boolean showNotice;
    public final boolean showOffline;
    public final StreamCurrentInfo listState;

    /**
     * Parameter order differs from field order. function14 becomes onLink, which is the only
     * capture wrapped in MessageRenderCallback; the others are forwarded as they are.
     */
    public MessageListItemRenderer(ArrayList arrayList, StreamCurrentInfo streamCurrentInfo, boolean z, boolean z2, boolean z3, boolean z4, Function1 function1, Function1 function12, Function3 function3, Function3 function32, Function4 function4, Function3 function33, Function2 function2, Function4 function42, String str, Function1 function14, b1.u1_2 mutableState2) {
        this.items = arrayList;
        this.listState = streamCurrentInfo;
        this.showCollection = z;
        this.showOffline = z2;
        this.showNotice = z3;
        this.showClose = z4;
        this.onAction = function1;
        this.onOpen = function12;
        this.onCopy = function3;
        this.onLike = function32;
        this.onPlay = function4;
        this.onStop = function33;
        this.onGroup = function2;
        this.onMedia = function42;
        this.chatPageKey = str;
        this.onLink = function14;
        this.pendingState = mutableState2;
    }

    @Override
    public final Unit invoke(a0.d_2 lazyItem, Integer num, b1.p_2 composer, Integer num2) {
        int index = num.intValue();
        int intValue = num2.intValue();
        int i;
        // When bits 1 and 2 of the incoming flags are 0, 4 or 2 is ORed in depending on
        // f(lazyItem). When bits 4 and 5 are 0, 32 or 16 is ORed in depending on d(index). For
        // example, intValue 0 with f true and d false gives 4 | 16 = 20.
        if ((intValue & 6) == 0) {
            i = (((b1.s_2) composer).f(lazyItem) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            i |= ((b1.s_2) composer).d(index) ? 32 : 16;
        }
        // The mask 147 keeps bits 0, 1, 4 and 7, and z is false only when those bits equal 146.
        // For example, i = 18 gives 18 & 147 = 18, so z is true.
        boolean z = (i & 147) != 146;
        int force = i & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(force, z)) {
            // An index outside items throws IndexOutOfBoundsException, and an element that is not
            // a MessageRenderNode throws ClassCastException.
            MessageRenderNode messageRenderNode = (MessageRenderNode) this.items.get(index);
            composerImpl.a0(1314341571);
            // Every path calls p(false) twice: once for the a0 call made before this check and
            // once for its own branch's a0 call.
            if (messageRenderNode.getType() == MessageRenderType.Time) {
                composerImpl.a0(1314330348);
                ChatComposables2.renderTimeDivider(messageRenderNode.getTimestamp(), composerImpl, 0);
                composerImpl.p(false);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1314466500);
                MessageItem message = messageRenderNode.getMessage();
                // A message-less node still makes both p(false) calls but draws nothing.
                if (message == null) {
                    composerImpl.p(false);
                    composerImpl.p(false);
                } else {
                    Function1 function1 = this.onLink;
                    boolean changed = composerImpl.f(function1);
                    Object rememberedValue = composerImpl.P();
                    // Otherwise the earlier MessageRenderCallback is reused with the same
                    // pendingState.
                    if (changed || rememberedValue == b1.p_2.a_2.a) {
                        rememberedValue = new MessageRenderCallback(this.pendingState, function1);
                        composerImpl.k0(rememberedValue);
                    }
                    Function2 onRendered = (Function2) rememberedValue;
                    // The final 0 is passed as a literal, unlike the row renderers that pass
                    // b1.z2_2.a(1).
                    ChatComposables2.renderMessage(message, this.listState, this.showCollection, this.showOffline, this.showNotice, this.showClose, this.onAction, this.onOpen, this.onCopy, this.onLike, this.onPlay, this.onStop, this.onGroup, this.onMedia, this.chatPageKey, onRendered, composerImpl, 0);
                    composerImpl.p(false);
                    composerImpl.p(false);
                }
            }
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
