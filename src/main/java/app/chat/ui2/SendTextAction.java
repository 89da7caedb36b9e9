/*
 * A Function0 that sends the current text from textState through ChatController.sendText and then
 * sets the text to an empty string. Both kind branches do the same thing, so kind has no effect.
 */
package app.chat.ui2;

import app.chat.ui.ChatController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendTextAction implements Function0 {
    public final int kind;
    public final ChatController controller;
    public final b1.u1_2 textState;

    public SendTextAction(ChatController chatController, b1.u1_2 mutableState2, int i) {
        this.kind = i;
        this.controller = chatController;
        this.textState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                b1.u1_2 mutableState2 = this.textState;
                // The text is sent before it is cleared; in the other order the controller would
                // receive an empty string. No emptiness check is made, so empty text is sent as
                // well.
                this.controller.sendText((String) mutableState2.getValue());
                mutableState2.setValue("");
                return Unit.INSTANCE;
            default:
                b1.u1_2 mutableState22 = this.textState;
                this.controller.sendText((String) mutableState22.getValue());
                mutableState22.setValue("");
                return Unit.INSTANCE;
        }
    }
}
