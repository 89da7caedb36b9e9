/*
 * Computes from the current layout info of state whether the list has reached its end and about
 * how far away that end is, returned as a MessageListBottomInfo.
 */
package app.chat.ui2;

import java.util.Iterator;
import java.util.List;

public final class LoadMoreStateProvider implements vf.a_2 {
    public final a0.n0_2 state;
    public final int limit;

    public LoadMoreStateProvider(a0.n0_2 state, int limit) {
        this.state = state;
        this.limit = limit;
    }

    @Override
    public final Object invoke() {
        b1.v4_2 local = ChatComposables2.compositionLocal;
        a0.b0_2 layoutInfo = (a0.b0_2) this.state.h();
        int totalItemsCount = layoutInfo.n;
        Object visibleItems = layoutInfo.k;
        if (totalItemsCount != 0 && !((List) visibleItems).isEmpty()) {
            a0.c0_2 lastItem = (a0.c0_2) (a0.n_2) gf.r_2.w((List) visibleItems);
            // Example: 20 items with the last visible at index 17 give 20 - 1 - 17 = 2 items
            // below; the clamp keeps it at 0 once the last item is visible.
            int itemsBelow = Math.max(0, totalItemsCount - 1 - lastItem.a);
            int overflow = Math.max(0, lastItem.j + lastItem.k - layoutInfo.m);
            Iterator it = ((Iterable) visibleItems).iterator();
            int size = 0;
            while (it.hasNext()) {
                size += ((a0.c0_2) (a0.n_2) it.next()).k;
            }
            // Estimated distance to the list end: average item size times hidden items, plus the cut-off part.
            int distance = size / ((List) visibleItems).size() * itemsBelow + overflow;
            // The flag needs both conditions: with items still below it is false at any distance;
            // with itemsBelow 0, overflow 30 and limit 50 it is true.
            return new MessageListBottomInfo(itemsBelow == 0 && distance <= this.limit, distance);
        }
        // No items or nothing visible count as being at the end, with distance 0.
        return new MessageListBottomInfo(true, 0);
    }
}
