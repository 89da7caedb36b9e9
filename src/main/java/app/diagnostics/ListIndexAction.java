/*
 * Reads the list element at the given index and returns null; an index outside the list makes
 * List.get throw.
 */
package app.diagnostics;

import java.util.List;

public final class ListIndexAction implements vf.l_2<Integer, Object> {
    public final List list;

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        list.get(intValue);
        return null;
    }

    public ListIndexAction(List list) {
        this.list = list;
    }
}
