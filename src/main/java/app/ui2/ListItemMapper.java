/*
 * Maps an index to a transformed list item: invoke reads the item at that position and passes it
 * to the shared transform. An out-of-range index fails inside List.get.
 */
package app.ui2;

import java.util.List;

public final class ListItemMapper implements vf.l_2 {
    public final ViewTransform transform;
    public final List items;

    public ListItemMapper(ViewTransform transformer, List items) {
        this.transform = transformer;
        this.items = items;
    }

    @Override
    public final Object invoke(Object varIndex) {
        int index = ((Number) varIndex).intValue();
        Object item = this.items.get(index);
        return this.transform.invoke(item);
    }
}
