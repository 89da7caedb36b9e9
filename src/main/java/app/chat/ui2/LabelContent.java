/*
 * Renders a message caption through ChatComposables.DrawText with the given bubble style. kind 0
 * puts a bracketed localized label in place of an empty caption, and every other kind passes the
 * caption exactly as stored. Both draw only when composerImpl.S returns true and call V()
 * otherwise.
 */
package app.chat.ui2;

public final class LabelContent implements vf.p_2 {
    public final MediaTextMessageState labelState;
    public final MessageBubbleStyleState arg;
    public final int kind;

    public LabelContent(MediaTextMessageState mediaTextMessageState, MessageBubbleStyleState messageBubbleStyleState, int i) {
        this.kind = i;
        this.labelState = mediaTextMessageState;
        this.arg = messageBubbleStyleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageBubbleStyleState messageBubbleStyleState = this.arg;
        MediaTextMessageState mediaTextMessageState = this.labelState;
        b1.p_2 composer = (b1.p_2) obj;
        int intValue = (Integer) obj2;
        ff.i0_2 unit = ff.i0_2.a;
        switch (this.kind) {
            case 0: {
                b1.v4_2 chatLocal = ChatComposables.chatLocal;
                // The second invoke argument is a bit field: bit 0 becomes the force flag and the
                // check is true unless the low two bits are exactly 2, so a value of 2 gives force
                // 0 with the check false.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(force, changed)) {
                    composerImpl.a0(770033371);
                    String caption = mediaTextMessageState.caption;
                    // An empty caption becomes the msgType.40 entry from
                    // LocalStrings.LocalStringResources wrapped in square brackets; a null caption
                    // throws NullPointerException at length.
                    String it = caption.length() == 0
                            ? "[" + LocalStrings.translate((String) composerImpl.j(LocalStrings.LocalStringResources), "msgType.40") + "]"
                            : caption;
                    composerImpl.p(false);
                    ChatComposables.DrawText(it, messageBubbleStyleState, null, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                b1.v4_2 chatLocal = ChatComposables.chatLocal;
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(force, changed)) {
                    // No empty check on this branch: an empty caption is passed on unchanged.
                    ChatComposables.DrawText(mediaTextMessageState.caption, messageBubbleStyleState, null, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
