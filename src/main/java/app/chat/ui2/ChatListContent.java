/*
 * Fills the scope it is given with the chat's message rows and, when asked, one trailing typing
 * row. invoke registers all message entries in a single call, using an IndexedItemMapper and a
 * ListIndexGetter over the same list and a MessageListItemRenderer that receives every other
 * captured setting and callback. The typing entry is added after the messages, so it comes last.
 */
package app.chat.ui2;

import app.chat.ui.StreamCurrentInfo;
import java.util.ArrayList;

public final class ChatListContent implements vf.l_2 {
    public final ArrayList items;
    /**
     * Controls only the extra typing row; it is not passed to the per-item renderer.
     */
    public final boolean showTyping;
    public final StreamCurrentInfo theme;
    public final boolean enableScroll;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean isLoading;
    public final vf.l_2 onLoadMore;
    public final vf.l_2 onItemClick;
    public final vf.q_2 onItemLongClick;
    public final vf.q_2 onRefresh;
    public final vf.r_2 onScroll;
    public final vf.q_2 content;
    public final vf.p_2 header;
    public final vf.r_2 footer;
    public final String title;
    public final vf.l_2 onBack;
    public final b1.u1_2 listState;

    public ChatListContent(ArrayList items, boolean showTyping, StreamCurrentInfo theme, boolean enableScroll, boolean showHeader, boolean showFooter, boolean isLoading, vf.l_2 onLoadMore, vf.l_2 onItemClick, vf.q_2 onItemLongClick, vf.q_2 onRefresh, vf.r_2 onScroll, vf.q_2 content, vf.p_2 header, vf.r_2 footer, String title, vf.l_2 onBack, b1.u1_2 listState) {
        this.items = items;
        this.showTyping = showTyping;
        this.theme = theme;
        this.enableScroll = enableScroll;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.isLoading = isLoading;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onRefresh = onRefresh;
        this.onScroll = onScroll;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.title = title;
        this.onBack = onBack;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        a0.h0_2 lazyListScope = (a0.h0_2) scopeArg;
        b1.v4_2 local = ChatComposables2.compositionLocal;
        ArrayList arrayList = this.items;
        ((a0.m) lazyListScope).d(arrayList.size(), new IndexedItemMapper(new s8.c_2(26), arrayList), new ListIndexGetter(arrayList), new j1.g_2(802480018, true, new MessageListItemRenderer(arrayList, this.theme, this.enableScroll, this.showHeader, this.showFooter, this.isLoading, this.onLoadMore, this.onItemClick, this.onItemLongClick, this.onRefresh, this.onScroll, this.content, this.header, this.footer, this.title, this.onBack, this.listState)));
        if (this.showTyping) {
            // With the fixed key robot_typing, a single invoke adds at most one typing entry, and
            // only when showTyping is true.
            a0.h0_2.b(lazyListScope, "robot_typing", InputComposables.firstLambda, 2);
        }
        return ff.i0_2.a;
    }
}
