/*
 * Looks up the item at the given index in items and returns what mapper produces for it, and an
 * index outside the list throws from ArrayList.get.
 */
package app.diagnostics;

import java.util.ArrayList;

public final class ItemMapperCallback implements vf.l_2<Integer, Object> {
    public final DiagnosticsFormatter mapper;
    public final ArrayList items;

    public ItemMapperCallback(DiagnosticsFormatter mapper, ArrayList items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        Object item = items.get(intValue);
        return mapper.invoke(item);
    }
}
