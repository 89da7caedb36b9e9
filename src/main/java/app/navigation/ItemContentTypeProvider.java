/*
 * For a position, it reads that element of items and returns null, so every position maps to null,
 * and a position outside the list throws from List.get.
 */
package app.navigation;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemContentTypeProvider implements Function1<Integer, Object> {
    public final List items;

    public ItemContentTypeProvider(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Integer position) {
        int intValue = position.intValue();
        items.get(intValue);
        return null;
    }
}
