/*
 * Takes an index as a Number, reads that element from the List, which throws
 * IndexOutOfBoundsException when out of range, and returns null.
 */
package app.diagnostics;

import java.util.List;

public final class ListItemAccessor implements vf.l_2<Integer, Object> {
    public final List items;

    public ListItemAccessor(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        items.get(index);
        return null;
    }
}
