/*
 * Forwards a four-argument callback to a postback send. The arguments are cast to a widget id, a
 * postback string, an action callback and a failure callback, then passed in that order to
 * ChatController.sendPostback.
 */
package app.chat.ui2;

import app.chat.ui.ChatController;

public final class ActionDelegate implements vf.r_2 {
    public final ChatController controller;

    public ActionDelegate(ChatController controller) {
        this.controller = controller;
    }

    @Override
    public final Object f(Object object, Object object_1, Object object_2, Object object_3) {
        String widgetId = (String)object;
        String postback = (String)object_1;
        vf.l_2 onSessionAction = (vf.l_2)object_2;
        vf.a_2 onFail = (vf.a_2)object_3;
        Object statusColors = ChatScreenKt.lightStatusColors;
        this.controller.sendPostback(widgetId, postback, onSessionAction, onFail);
        return ff.i0_2.a;
    }
}
