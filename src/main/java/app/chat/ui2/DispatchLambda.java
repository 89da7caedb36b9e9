/*
 * Redraws one of four drawing functions from arguments captured at construction, with kind
 * deciding how the generic slots arg0 to arg3 and function are cast. Kind 0 calls
 * ChatUi.BulletinContent, kind 1 drawChatPanel, kind 2 drawChatContent, and any other kind
 * ContactFormKt.ContactFormFields. The changed constructor argument is not stored; each branch
 * instead passes a fixed constant through b1.z2_2.a.
 */
package app.chat.ui2;

import app.chat.support.CollectionConfig;
import app.chat.ui.ChatController;
import app.chat.ui.ChatUiState;

public final class DispatchLambda implements vf.p_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final ff.h_2 function;
    public final Object arg3;

    /**
     * This is the generic constructor for kinds 0 and 2, and arg3 always holds the modifier. arg2
     * holds a vf.a_2 for kind 0 and a CardExpandState for kind 2, matching the casts in those
     * cases.
     */
    public DispatchLambda(Object arg0, Object arg1, Object arg2, vf.l_2 function, p1.l_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.function = function;
        this.arg3 = modifier;
    }

    /**
     * Fixes kind 3, which reaches the default branch. The action is stored in arg2, and the
     * content callback in function, where it is cast back to vf.p_2.
     */
    public DispatchLambda(CollectionConfig collectionConfig, String label, vf.p_2 content, p1.l_2 modifier, vf.a_2 action, int changed) {
        this.kind = 3;
        this.arg0 = collectionConfig;
        this.arg1 = label;
        this.function = content;
        this.arg3 = modifier;
        this.arg2 = action;
    }

    /**
     * Fixes kind 1. Unlike kind 2, the CardExpandState goes into arg3 and the action into arg2, as
     * the case 1 casts expect.
     */
    public DispatchLambda(ChatController chatController, ChatUiState uiState, CardExpandState cardExpandState, vf.l_2 onChange, vf.a_2 action, int changed) {
        this.kind = 1;
        this.arg0 = chatController;
        this.arg1 = uiState;
        this.arg3 = cardExpandState;
        this.function = onChange;
        this.arg2 = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    BulletinBoardState state = (BulletinBoardState) this.arg0;
                    UiAction uiAction = (UiAction) this.arg1;
                    vf.a_2 action = (vf.a_2) this.arg2;
                    vf.l_2 onChange = (vf.l_2) this.function;
                    p1.l_2 modifier = (p1.l_2) this.arg3;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    // Kind 0 passes the constant 1 to b1.z2_2.a, rather than any flags from the
                    // caller.
                    ChatUi.BulletinContent(state, uiAction, action, onChange, modifier, composer, b1.z2_2.a(1));
                    break;
                }
            case 1:
                {
                    ChatController chatController = (ChatController) this.arg0;
                    ChatUiState uiState = (ChatUiState) this.arg1;
                    CardExpandState cardExpandState = (CardExpandState) this.arg3;
                    vf.l_2 onChange = (vf.l_2) this.function;
                    vf.a_2 action = (vf.a_2) this.arg2;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    // Kinds 1 and 2 both pass 3073, and the default kind passes 3121; none of them
                    // depends on the changed argument given to a constructor.
                    ChatScreenKt.drawChatPanel(chatController, uiState, cardExpandState, onChange, action, composer, b1.z2_2.a(3073));
                    break;
                }
            case 2:
                {
                    ChatController chatController = (ChatController) this.arg0;
                    ChatUiState uiState = (ChatUiState) this.arg1;
                    CardExpandState cardExpandState = (CardExpandState) this.arg2;
                    vf.l_2 onChange = (vf.l_2) this.function;
                    p1.l_2 modifier = (p1.l_2) this.arg3;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    ChatScreenKt.drawChatContent(chatController, uiState, cardExpandState, onChange, modifier, composer, b1.z2_2.a(3073));
                    break;
                }
            default:
                {
                    CollectionConfig collectionConfig = (CollectionConfig) this.arg0;
                    String label = (String) this.arg1;
                    vf.p_2 content = (vf.p_2) this.function;
                    p1.l_2 modifier = (p1.l_2) this.arg3;
                    vf.a_2 action = (vf.a_2) this.arg2;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    // The default branch also handles any kind above 3, so a generic-constructor
                    // object with such a kind fails the CollectionConfig cast.
                    ContactFormKt.ContactFormFields(collectionConfig, label, content, modifier, action, composer, b1.z2_2.a(3121));
                    break;
                }
        }
        return ff.i0_2.a;
    }
}
