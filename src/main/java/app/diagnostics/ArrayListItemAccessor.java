/*
 * Takes an index as a Number, looks up that element of the ArrayList, which throws
 * IndexOutOfBoundsException when out of range, and returns null.
 */
package app.diagnostics;

import java.util.ArrayList;

public final class ArrayListItemAccessor implements vf.l_2<Integer, Object> {
    public final ArrayList items;

    public ArrayListItemAccessor(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        items.get(index);
        return null;
    }
}
