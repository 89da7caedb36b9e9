/*
 * Fetches items.get(index) for the given number and returns null; an index out of range throws
 * IndexOutOfBoundsException.
 */
package app.diagnostics;

import java.util.List;

public final class IndexLookup implements vf.l_2 {
    public final List items;

    public IndexLookup(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        this.items.get(index);
        return null;
    }
}
