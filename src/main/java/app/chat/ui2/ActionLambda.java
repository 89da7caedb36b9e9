/*
 * Re-invokes one of two drawing functions with the stored state and ignores the second argument.
 * Kinds 0 and 1 both call ChatScreenKt.drawQueueStatus, and any other kind calls
 * ChatViews.renderMessageText.
 */
package app.chat.ui2;

import app.chat.ui.ChatUiState;

public final class ActionLambda implements vf.p_2 {
    public final int kind;
    public final ChatUiState state;
    public final int changed;

    public ActionLambda(ChatUiState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        b1.p_2 composer = (b1.p_2) composerArg;
        switch (kind) {
            case 0:
                {
                    // OR-ing 1 sets the lowest bit of the stored flags before they go to
                    // b1.z2_2.a; with changed = 4 the value passed is 5, and with changed = 5 it
                    // stays 5.
                    int flags = b1.z2_2.a(this.changed | 1);
                    ChatScreenKt.drawQueueStatus(this.state, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = b1.z2_2.a(this.changed | 1);
                    ChatScreenKt.drawQueueStatus(this.state, composer, flags);
                    break;
                }
            default:
                {
                    int flags = b1.z2_2.a(this.changed | 1);
                    ChatViews.renderMessageText(this.state, composer, flags);
                    break;
                }
        }
        // Every branch returns the same ff.i0_2.a object, whatever the kind.
        return ff.i0_2.a;
    }
}
