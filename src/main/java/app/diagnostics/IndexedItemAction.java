/*
 * Adapts an index callback: converts the index to an int, looks up that list element and passes
 * both the index and the element to the stored LogFilterLambda.
 */
package app.diagnostics;

import java.util.List;

/**
 * 将索引映射为 items[index]，并连同索引交给内层 lambda。
 */
public final class IndexedItemAction implements vf.l_2 {

    public final LogFilterLambda action;
    public final List items;

    public IndexedItemAction(LogFilterLambda action, List items) {
        this.action = action;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Object item = items.get(i);
        return action.invoke(i, item);
    }
}
