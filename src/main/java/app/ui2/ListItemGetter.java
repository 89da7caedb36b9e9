/*
 * Calls get on the held list with the given index, discards the element, and always returns null.
 */
package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1<Integer, Object> {
    public final List $items;

    public ListItemGetter(List list) {
        this.$items = list;
    }

    @Override // vf.Function1
    public final Object invoke(Integer obj) {
        int index = ((Number) obj).intValue();
        this.$items.get(index);
        return null;
    }
}
