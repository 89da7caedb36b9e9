/*
 * Closes one piece of chat UI on the shared ChatController: kind 0 hides the dialog, and any other
 * kind hides the sheet, each by passing false.
 */
package app.chat.ui2;

import app.chat.ui.ChatController;
import ff.i0_2;
import vf.a_2;

public final class FlagToggleAction implements a_2 {
    public final int kind;
    public final ChatController controller;
    public FlagToggleAction(ChatController chatController, int i) {
        this.kind = i;
        this.controller = chatController;
    }

    @Override // vf.a_2
    public final Object invoke() {
        i0_2 unit = i0_2.a;
        ChatController chatController = this.controller;
        // Only 0 is treated specially; 1, 2 or a negative kind all hide the sheet.
        switch (this.kind) {
            case 0:
                chatController.setDialogVisible(false);
                return unit;
            default:
                chatController.setSheetVisible(false);
                return unit;
        }
    }
}
