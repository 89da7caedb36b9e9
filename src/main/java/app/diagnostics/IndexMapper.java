/*
 * Converts a Number index to int, fetches the list element at that position and returns what the
 * MuteMethodsAction produces for it; out-of-range indices throw from List.get.
 */
package app.diagnostics;

import java.util.List;

public final class IndexMapper implements vf.l_2<Integer, Object> {
    public final MuteMethodsAction mapper;
    public final List items;

    public IndexMapper(MuteMethodsAction action, List list) {
        this.mapper = action;
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        return this.mapper.invoke(this.items.get(((Number) value).intValue()));
    }
}
