/*
 * Turns a list position into a key by reading that element of items and passing it to keySelector,
 * whose result is returned as is.
 */
package app.pricing;

import java.util.ArrayList;

public final class IndexedKeyMapper implements vf.l_2<Integer, Object> {
    public final okio.internal.a_2 keySelector;
    public final ArrayList items;

    public IndexedKeyMapper(okio.internal.a_2 keySelector2, ArrayList arrayList) {
        this.keySelector = keySelector2;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int index$iv = ((Number) obj).intValue();
        // An index outside items throws IndexOutOfBoundsException from ArrayList.get before
        // keySelector runs.
        Object item$iv = this.items.get(index$iv);
        return this.keySelector.invoke(item$iv);
    }
}
