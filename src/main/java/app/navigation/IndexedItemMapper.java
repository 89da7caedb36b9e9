/*
 * Maps a position to a value. The Integer index selects an element of items, and that element is
 * passed to contentType, whose result is returned. An out-of-range index fails in List.get before
 * contentType runs.
 */
package app.navigation;

import app.compose.n3_2;

import java.util.List;

public final class IndexedItemMapper implements vf.l_2<Integer, Object> {
    public final n3_2 contentType;
    public final List items;

    public IndexedItemMapper(n3_2 contentType, List items) {
        this.contentType = contentType;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = items.get(index);
        return contentType.invoke(item);
    }
}
