/*
 * Captures the footer's inputs and, when invoked with a composer, calls ChatFooterKt.renderFooter
 * with them. Both kind values take identical paths, so kind does not change the output, and flags
 * is passed on with its lowest bit set.
 */
package app.chat.ui2;

import com.cymera.chatwidget.api.CymeraSetting;
import app.chat.support.WidgetInfo;

public final class ChatInputRenderer implements vf.p_2 {
    public final int kind;
    public final WidgetInfo chatState;
    public final CymeraSetting setting;
    public final String appKey;
    public final String userId;
    public final String userName;
    public final p1.l_2 onEvent;
    public final int flags;

    public ChatInputRenderer(WidgetInfo chatState, CymeraSetting setting, String appKey, String userId, String userName, p1.l_2 onEvent, int flags, int kind) {
        this.kind = kind;
        this.chatState = chatState;
        this.setting = setting;
        this.appKey = appKey;
        this.userId = userId;
        this.userName = userName;
        this.onEvent = onEvent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Case 0 and the default run the same call, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                b1.p_2 composer = (b1.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 forces the low bit before b1.z2_2.a receives it: stored flags 6 become
                // 7, and 7 stays 7.
                ChatFooterKt.renderFooter(this.chatState, this.setting, this.appKey, this.userId, this.userName, this.onEvent, composer, b1.z2_2.a(this.flags | 1));
                return ff.i0_2.a;
            default:
                b1.p_2 composer2 = (b1.p_2) composerArg;
                ((Integer) changedArg).intValue();
                ChatFooterKt.renderFooter(this.chatState, this.setting, this.appKey, this.userId, this.userName, this.onEvent, composer2, b1.z2_2.a(this.flags | 1));
                return ff.i0_2.a;
        }
    }
}
