/*
 * Turns a list position into the key keyProvider gives for the item stored there; an index outside
 * 0 to size minus 1 makes ArrayList.get throw IndexOutOfBoundsException.
 */
package app.chat.ui2;

import java.util.ArrayList;

public final class IndexedItemMapper implements vf.l_2<Integer, Object> {
    public final app.routing.ItemKeyProvider keyProvider;
    public final ArrayList items;

    public IndexedItemMapper(app.routing.ItemKeyProvider keyProvider, ArrayList items) {
        this.keyProvider = keyProvider;
        this.items = items;
    }

    @Override
    public final Object invoke(Integer i) {
        int index = ((Number) i).intValue();
        Object item = this.items.get(index);
        return this.keyProvider.invoke(item);
    }
}
