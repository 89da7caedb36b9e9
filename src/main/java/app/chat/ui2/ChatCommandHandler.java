/*
 * Draws one of several chat screens for a given ChatController and ChatUiState, and kind chooses
 * which. Kind 0 pulls the message list and stream flags out of the state, builds or reuses eight
 * callbacks bound to controller methods, and passes all of it to
 * ChatComposables2.MessageListContent. Kinds 1 to 5, and any other value, hand the controller and
 * state straight to one screen function each. Every branch returns i0_2.a.
 */
package app.chat.ui2;

import app.flow.s_2;
import app.flow.z2_2;
import bg.e_2;
import app.chat.ui.ChatController;
import chat.ChatUiState;
import app.chat.ui.StreamCurrentInfo;
import ff.i0_2;
import java.util.List;
import app.chat.support.WidgetInfo;
import vf.l_2;
import vf.p_2;
import vf.q_2;
import vf.r_2;
import y.a0_2;
import y.d2_2;

public final class ChatCommandHandler implements p_2 {
    /**
     * Selects the branch in invoke; it is set once at construction.
     */
    public final int kind;
    public final ChatController controller;
    public final ChatUiState config;
    /**
     * The third int is not stored; only i2 becomes kind.
     */
    public ChatCommandHandler(ChatController chatController, ChatUiState uiState, int i, int i2) {
        this.kind = i2;
        this.controller = chatController;
        this.config = uiState;
    }

    /**
     * Shortcut that always builds a kind 0 handler, the message-list branch.
     */
    public ChatCommandHandler(ChatUiState uiState, ChatController chatController) {
        this.kind = 0;
        this.config = uiState;
        this.controller = chatController;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        i0_2 unit = i0_2.a;
        ChatUiState uiState = this.config;
        ChatController chatController = this.controller;
        switch (this.kind) {
            case 0:
                b1.p_2 composer = (b1.p_2) obj;
                int currentCheckpoint = ((Integer) obj2).intValue();
                // Only the low two bits of the second argument matter. With obj2 = 3,
                // stateReconciled is 3 and S gets (1, true); with obj2 = 2, S gets (0, false).
                // When S returns false the list is skipped and V is called instead.
                int stateReconciled = (currentCheckpoint & 3);
                s_2 composerImpl = (s_2) composer;
                if (composerImpl.S((currentCheckpoint & 1), stateReconciled != 2)) {
                    // These reads take the state's values for this pass only. widgetInfo must be
                    // non-null, since its two flags are read directly from it.
                    List list = uiState.messages;
                    a0_2 layoutModifier = d2_2.c;
                    StreamCurrentInfo streamCurrentInfo = uiState.currentStreamInfo;
                    boolean z = uiState.isStreamSending;
                    boolean z2 = uiState.isStopStream;
                    boolean z3 = uiState.showRobotTyping;
                    WidgetInfo widgetInfo = uiState.widgetInfo;
                    boolean z4 = widgetInfo.showSenderName;
                    boolean z5 = widgetInfo.withdrawRecord;
                    // Each of the eight blocks below follows one pattern: it takes the object P
                    // returns and builds a new callback, stored back with k0, only when h reports
                    // true for chatController or the object is still emptySlot. Otherwise the
                    // stored callback is reused as is.
                    boolean cmdBufferEnd = composerImpl.h(chatController);
                    Object rememberSlotOrNew = composerImpl.P();
                    Object emptySlot = b1.p_2.a_2.a;
                    if (cmdBufferEnd || rememberSlotOrNew == emptySlot) {
                        // The first constructor argument matches the parameter count in the
                        // descriptor string: 1 for retryMessage(String), 3 for the three-String
                        // methods, and 4 for sendQuickReplyMessage and submitPromotionalCard.
                        rememberSlotOrNew = new RetryMessageReference(1, chatController, ChatController.class, "retryMessage", "retryMessage(Ljava/lang/String;)V", 0);
                        composerImpl.k0(rememberSlotOrNew);
                    }
                    e_2 retryFn = (e_2) rememberSlotOrNew;
                    boolean cmdBufferEnd2 = composerImpl.h(chatController);
                    Object rememberSlotOrNew2 = composerImpl.P();
                    if (cmdBufferEnd2 || rememberSlotOrNew2 == emptySlot) {
                        rememberSlotOrNew2 = new AdvanceStreamMessageReference(1, chatController, ChatController.class, "advanceStreamMessage", "advanceStreamMessage(Ljava/lang/String;)V", 0);
                        composerImpl.k0(rememberSlotOrNew2);
                    }
                    e_2 advanceFn = (e_2) rememberSlotOrNew2;
                    boolean cmdBufferEnd3 = composerImpl.h(chatController);
                    Object rememberSlotOrNew3 = composerImpl.P();
                    if (cmdBufferEnd3 || rememberSlotOrNew3 == emptySlot) {
                        // likeFn takes three Strings, matching the likeMessage descriptor. Like
                        // the postback and AI-reply callbacks, it is later cast to q_2.
                        rememberSlotOrNew3 = new ChatPresenterSendTriple(3, chatController, ChatController.class, "likeMessage", "likeMessage(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
                        composerImpl.k0(rememberSlotOrNew3);
                    }
                    e_2 likeFn = (e_2) rememberSlotOrNew3;
                    boolean cmdBufferEnd4 = composerImpl.h(chatController);
                    Object rememberSlotOrNew4 = composerImpl.P();
                    if (cmdBufferEnd4 || rememberSlotOrNew4 == emptySlot) {
                        rememberSlotOrNew4 = new ChatPresenterSendCheckedTriple(3, chatController, ChatController.class, "sendPostbackMessage", "sendPostbackMessage(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
                        composerImpl.k0(rememberSlotOrNew4);
                    }
                    e_2 postbackFn = (e_2) rememberSlotOrNew4;
                    boolean cmdBufferEnd5 = composerImpl.h(chatController);
                    Object rememberSlotOrNew5 = composerImpl.P();
                    if (cmdBufferEnd5 || rememberSlotOrNew5 == emptySlot) {
                        rememberSlotOrNew5 = new ChatPresenterSendQuadruple(4, chatController, ChatController.class, "sendQuickReplyMessage", "sendQuickReplyMessage(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V", 0);
                        composerImpl.k0(rememberSlotOrNew5);
                    }
                    e_2 quickReplyFn = (e_2) rememberSlotOrNew5;
                    boolean cmdBufferEnd6 = composerImpl.h(chatController);
                    Object rememberSlotOrNew6 = composerImpl.P();
                    if (cmdBufferEnd6 || rememberSlotOrNew6 == emptySlot) {
                        rememberSlotOrNew6 = new ChatFormSubmitAction(3, chatController, ChatController.class, "sendAiReplyQuestion", "sendAiReplyQuestion(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
                        composerImpl.k0(rememberSlotOrNew6);
                    }
                    e_2 aiReplyFn = (e_2) rememberSlotOrNew6;
                    boolean cmdBufferEnd7 = composerImpl.h(chatController);
                    Object rememberSlotOrNew7 = composerImpl.P();
                    if (cmdBufferEnd7 || rememberSlotOrNew7 == emptySlot) {
                        // promoFn takes four Strings and is cast to r_2 only at the final call,
                        // where it is passed last.
                        rememberSlotOrNew7 = new ChatEventForwarder(4, chatController, ChatController.class, "submitPromotionalCard", "submitPromotionalCard(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
                        composerImpl.k0(rememberSlotOrNew7);
                    }
                    e_2 promoFn = (e_2) rememberSlotOrNew7;
                    // retry and advance, each bound to a one-String method, become l_2; like,
                    // postback and AI reply, with three Strings each, become q_2; quick reply
                    // becomes r_2. A callback of the wrong type here throws ClassCastException.
                    l_2 function1 = (l_2) retryFn;
                    l_2 function12 = (l_2) advanceFn;
                    q_2 function3 = (q_2) likeFn;
                    q_2 function32 = (q_2) postbackFn;
                    r_2 function4 = (r_2) quickReplyFn;
                    q_2 function33 = (q_2) aiReplyFn;
                    boolean cmdBufferEnd8 = composerImpl.h(chatController);
                    Object rememberSlotOrNew8 = composerImpl.P();
                    if (cmdBufferEnd8 || rememberSlotOrNew8 == emptySlot) {
                        // The eighth callback is a SurveyEventHandler with kind 2. It submits a
                        // template evaluation from a TemplateEvalutionState and an Integer, not a
                        // form.
                        rememberSlotOrNew8 = new SurveyEventHandler(chatController, 2);
                        composerImpl.k0(rememberSlotOrNew8);
                    }
                    // Argument order matters: the two l_2 callbacks come first, then like,
                    // postback, quick reply and AI reply, then the survey handler, with promoFn
                    // after it.
                    ChatComposables2.MessageListContent(list, layoutModifier, streamCurrentInfo, z, z2, z3, z4, z5, function1, function12, function3, function32, function4, function33, (p_2) rememberSlotOrNew8, (r_2) promoFn, composerImpl, 48);
                } else {
                    composerImpl.V();
                }
                return unit;
            case 1:
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                // Kinds 1, 2 and 3 run the same call. Each non-zero kind only checks that obj2 is
                // a non-null Integer, ignores its value and passes z2_2.a(1) instead.
                int captureCount = z2_2.a(1);
                ChatScreens.ChatContent(chatController, uiState, composer2, captureCount);
                return unit;
            case 2:
                b1.p_2 composer3 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int captureCount2 = z2_2.a(1);
                ChatScreens.ChatContent(chatController, uiState, composer3, captureCount2);
                return unit;
            case 3:
                b1.p_2 composer4 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int captureCount3 = z2_2.a(1);
                ChatScreens.ChatContent(chatController, uiState, composer4, captureCount3);
                return unit;
            case 4:
                b1.p_2 composer5 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int captureCount4 = z2_2.a(1);
                ChatScreenKt.drawChatScreen(chatController, uiState, composer5, captureCount4);
                return unit;
            case 5:
                b1.p_2 composer6 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int captureCount5 = z2_2.a(1);
                EntryPanels.showCustomEntryPanel(chatController, uiState, composer6, captureCount5);
                return unit;
            // Any kind above 5, or below 0, lands here.
            default:
                b1.p_2 composer7 = (b1.p_2) obj;
                ((Integer) obj2).getClass();
                int captureCount6 = z2_2.a(1);
                ChatViews.renderChatContent(chatController, uiState, composer7, captureCount6);
                return unit;
        }
    }
}
