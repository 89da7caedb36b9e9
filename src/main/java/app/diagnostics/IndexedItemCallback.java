/*
 * Turns an index into the item at that position in items and hands both the boxed index and the
 * item to content, returning its result; List.get throws for an index outside the list.
 */
package app.diagnostics;

import java.util.List;

public final class IndexedItemCallback implements vf.l_2<Integer, Object> {
    public final LogFilterLambda content;
    public final List items;

    public IndexedItemCallback(LogFilterLambda content, List items) {
        this.content = content;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        Integer index = intValue;
        Object item = items.get(intValue);
        return content.invoke(index, item);
    }
}
