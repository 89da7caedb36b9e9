/*
 * Holds every argument of the message-list composable and replays them into
 * ChatComposables2.MessageListContent each time invoke is called with a composer. Nothing changes
 * after construction, so each call renders from the same list, state info, flags and callbacks
 * captured then.
 */
package app.chat.ui2;

import app.chat.ui.StreamCurrentInfo;
import java.util.List;

public final class ChatContentRenderer implements vf.p_2 {
    /**
     * Stored by reference, not copied, so later changes to this list show up in later calls.
     */
    public final List items;
    public final p1.l_2 config;
    public final StreamCurrentInfo state;
    public final boolean showAvatar;
    public final boolean showTimestamp;
    public final boolean compact;
    public final boolean expanded;
    public final boolean enabled;
    public final vf.l_2 onLike;
    public final vf.l_2 onUnlike;
    public final vf.q_2 onOpen;
    public final vf.q_2 onSelect;
    public final vf.r_2 onRetry;
    public final vf.q_2 onMore;
    public final vf.p_2 onAction;
    public final vf.r_2 onDismiss;

    public ChatContentRenderer(List items, p1.l_2 config, StreamCurrentInfo state, boolean showAvatar, boolean showTimestamp, boolean compact, boolean expanded, boolean enabled, vf.l_2 onLike, vf.l_2 onUnlike, vf.q_2 onOpen, vf.q_2 onSelect, vf.r_2 onRetry, vf.q_2 onMore, vf.p_2 onAction, vf.r_2 onDismiss, int changed) {
        this.items = items;
        this.config = config;
        this.state = state;
        this.showAvatar = showAvatar;
        this.showTimestamp = showTimestamp;
        this.compact = compact;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onLike = onLike;
        this.onUnlike = onUnlike;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onMore = onMore;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        b1.p_2 composer = (b1.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments go through in constructor order, with this call's composer added at the end.
        ChatComposables2.MessageListContent(this.items, this.config, this.state, this.showAvatar, this.showTimestamp, this.compact, this.expanded, this.enabled, this.onLike, this.onUnlike, this.onOpen, this.onSelect, this.onRetry, this.onMore, this.onAction, this.onDismiss, composer, b1.z2_2.a(49));
        return ff.i0_2.a;
    }
}
