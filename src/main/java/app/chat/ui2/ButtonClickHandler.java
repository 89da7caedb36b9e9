/*
 * Handles a pick of a MediaType2 in three steps: it readies the controller for an upload, records
 * the picked type in the shared state, and then hands that type's mimeType to callback. Both
 * values of kind run the same steps, so kind does not change the outcome.
 */
package app.chat.ui2;

import app.flow.u1_2;
import c.q_2;
import app.chat.ui.ChatController;
import ff.i0_2;
import vf.l_2;

public final class ButtonClickHandler implements l_2 {
    public final int kind;
    public final ChatController controller;
    public final q_2 callback;
    public final u1_2 state;
    public ButtonClickHandler(ChatController chatController, q_2 launcher, u1_2 mutableState2, int i) {
        this.kind = i;
        this.controller = chatController;
        this.callback = launcher;
        this.state = mutableState2;
    }

    @Override // vf.l_2
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MediaType2) obj).getClass();
                // A null or non-MediaType2 argument fails on the line above, before prepareUpload
                // runs or any state changes.
                this.controller.prepareUpload();
                this.state.setValue((MediaType2) obj);
                this.callback.a(new String[]{((MediaType2) obj).mimeType}, null);
                return i0_2.a;
            default:
                ((MediaType2) obj).getClass();
                this.controller.prepareUpload();
                this.state.setValue((MediaType2) obj);
                this.callback.a(new String[]{((MediaType2) obj).mimeType}, null);
                return i0_2.a;
        }
    }
}
