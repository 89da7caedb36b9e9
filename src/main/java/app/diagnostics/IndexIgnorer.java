/*
 * Reads the list element at the given index and discards it, returning null; an index outside the
 * list still throws from List.get.
 */
package app.diagnostics;

import java.util.List;

public final class IndexIgnorer implements vf.l_2<Integer, Object> {

    public final List items;

    public IndexIgnorer(List logEntries) {
        this.items = logEntries;
    }

    @Override
    public final Object invoke(Object value) {
        items.get(((Number) value).intValue());
        return null;
    }
}
