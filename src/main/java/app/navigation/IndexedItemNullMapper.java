/*
 * Looks up the element at the given index in items, discards it and always returns null. An
 * out-of-range index still throws from List.get.
 */
package app.navigation;

import java.util.List;

public final class IndexedItemNullMapper implements vf.l_2<Integer, Object> {
    public final List items;

    public IndexedItemNullMapper(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        items.get(index);
        return null;
    }
}
