/*
 * Click handler that reports a like or unlike on one message: kind 0 sends the like tag with the
 * like payload, and any other kind sends unlike with the unlike payload, both through onEvent with
 * the stored messageId.
 */
package app.chat.ui2;

public final class LikeToggleAction implements vf.a_2 {
    public final int kind;
    public final vf.q_2 onEvent;
    public final String messageId;
    /**
     * Supplies both payloads; each call reads only the one matching kind.
     */
    public final LikeActions messageItem;

    public LikeToggleAction(vf.q_2 onEvent, String messageId, LikeActions messageItem, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.messageId = messageId;
        this.messageItem = messageItem;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        LikeActions likeActions = this.messageItem;
        String messageId = this.messageId;
        vf.q_2 onEvent = this.onEvent;
        switch (kind) {
            case 0: {
                b1.v4_2 local = ChatComposables2.compositionLocal;
                onEvent.b(messageId, "like", likeActions.like);
                return unit;
            }
            default: {
                b1.v4_2 local = ChatComposables2.compositionLocal;
                onEvent.b(messageId, "unlike", likeActions.unlike);
                return unit;
            }
        }
    }
}
