/*
 * Takes an integer index and reads that element of items only for its bounds check, then returns
 * null for every valid index.
 */
package app.pricing;

import java.util.ArrayList;

public final class IndexedNullItem implements vf.l_2<Integer, Object> {
    public final ArrayList items;

    public IndexedNullItem(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int index$iv = ((Number) obj).intValue();
        this.items.get(index$iv);
        return null;
    }
}
