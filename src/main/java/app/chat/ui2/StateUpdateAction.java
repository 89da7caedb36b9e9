/*
 * Single no-argument action whose behavior is picked by variant. Its four Object slots are cast
 * differently in each case. Variant 0 opens a channel, variant 1 hides a view, stores text and
 * reports false, and variant 2 starts a file open behind a loading guard. Any other variant resets
 * two flags and copies the duration into the displayed seconds.
 */
package app.chat.ui2;

import android.content.Context;
import app.chat.ui.ChatController;
import app.chat.ui.ChatUiState;

public final class StateUpdateAction implements vf.a_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Callers must fill the slots in the order the matching case casts them; a mismatch fails only
     * when invoke runs.
     */
    public StateUpdateAction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes variant 1 and stores the arguments out of parameter order: text goes in third,
     * onResult in first, visibleState in second and textState in fourth. These are exactly the
     * slots case 1 reads back.
     */
    public StateUpdateAction(String text, vf.l_2 onResult, b1.u1_2 visibleState, b1.u1_2 textState) {
        this.variant = 1;
        this.third = text;
        this.first = onResult;
        this.second = visibleState;
        this.fourth = textState;
    }

    @Override
    public final Object invoke() {
        int v0 = this.variant;
        ff.i0_2 u = ff.i0_2.a;
        switch(v0) {
            case 0: {
                ChatController controller = (ChatController)this.first;
                ChatUiState uiState = (ChatUiState)this.second;
                String channel = (String)this.third;
                q2.m2_2 uriHandler = (q2.m2_2)this.fourth;
                // OpenUriReference wraps uriHandler's openUri method, so the channel opener
                // receives a callback rather than the handler itself.
                ChatPanelUi.openChannel(controller, uiState.widgetInfo, channel, new OpenUriReference(1, uriHandler, q2.m2_2.class, "openUri", "openUri(Ljava/lang/String;)V", 0));
                return u;
            }
            case 1: {
                String text = (String)this.third;
                vf.l_2 onResult = (vf.l_2)this.first;
                b1.u1_2 visibleState = (b1.u1_2)this.second;
                b1.u1_2 textState = (b1.u1_2)this.fourth;
                // The same FALSE is written to visibleState and then passed to onResult. Both
                // states are therefore updated before the callback runs.
                Boolean hidden = Boolean.FALSE;
                visibleState.setValue(hidden);
                textState.setValue(text);
                onResult.invoke(hidden);
                return u;
            }
            case 2: {
                FileMessageState fileMessage = (FileMessageState)this.first;
                vf.r_2 openFile = (vf.r_2)this.second;
                b1.u1_2 loadingState = (b1.u1_2)this.third;
                Context context = (Context)this.fourth;
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                // Nothing happens while the file is still uploading or while a previous open is in
                // progress, so repeated taps start only one open. A null loadingState value throws
                // NullPointerException on unboxing.
                if(!fileMessage.isUploading && !(Boolean)loadingState.getValue()) {
                    loadingState.setValue(Boolean.TRUE);
                    // loadingState is set to TRUE before openFile is called and is handed on
                    // inside StateValueSetter, so only that object or a later call can clear it.
                    openFile.f(fileMessage.remoteUrl, fileMessage.remoteId, new ChatDispatchLambda(2, context, fileMessage), new StateValueSetter(loadingState, 10));
                }
                return u;
            }
            // Same reset as PlaybackCompletionListener: both flags become false and displaySeconds
            // takes the current durationSeconds.
            default: {
                b1.u1_2 firstFlag = (b1.u1_2)this.first;
                b1.u1_2 secondFlag = (b1.u1_2)this.second;
                b1.u1_2 durationSeconds = (b1.u1_2)this.third;
                b1.u1_2 displaySeconds = (b1.u1_2)this.fourth;
                b1.v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                Boolean val = Boolean.FALSE;
                firstFlag.setValue(val);
                secondFlag.setValue(val);
                ChatComposables2.setIntValue(displaySeconds, ChatComposables2.unboxInt(durationSeconds));
                return u;
            }
        }
    }
}
