/*
 * A Function0 that calls ChatPanelUi.openChannel with the captured controller, widget info and
 * url, plus a callback wrapping the openUri(String) method of the captured q2.m2_2 handler. The
 * kinds differ only in the wrapper class: OpenUriFunction0 for 0 and OpenUriFunction1 for any
 * other value.
 */
package app.chat.ui2;

import app.chat.support.WidgetInfo;
import app.chat.ui.ChatController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenUriAction implements Function0 {
    public final int kind;
    public final q2.m2_2 callback;
    public final ChatController controller;
    public final String url;
    public final WidgetInfo widgetInfo;

    public OpenUriAction(ChatController chatController, WidgetInfo widgetInfo, String str, q2.m2_2 uriHandler, int i) {
        this.kind = i;
        this.controller = chatController;
        this.widgetInfo = widgetInfo;
        this.url = str;
        this.callback = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new wrapper is made on each invoke, always around the handler stored at
                // construction.
                ChatPanelUi.openChannel(this.controller, this.widgetInfo, this.url, new OpenUriFunction0(1, this.callback, q2.m2_2.class, "openUri", "openUri(Ljava/lang/String;)V", 0));
                return Unit.INSTANCE;
            default:
                ChatPanelUi.openChannel(this.controller, this.widgetInfo, this.url, new OpenUriFunction1(1, this.callback, q2.m2_2.class, "openUri", "openUri(Ljava/lang/String;)V", 0));
                return Unit.INSTANCE;
        }
    }
}
