/*
 * Maps a position to a key. It reads the element at that index in items and passes the boxed
 * position and the element to keySelector.invoke, then returns what that call returns. A position
 * outside the list throws from List.get.
 */
package app.navigation;

import app.lists.ItemKeySelector;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyProvider implements Function1<Integer, Object> {
    public final ItemKeySelector keySelector;
    public final List items;

    public ItemKeyProvider(ItemKeySelector keySelector, List items) {
        this.keySelector = keySelector;
        this.items = items;
    }

    @Override
    public final Object invoke(Integer position) {
        int intValue = position.intValue();
        Integer integer = intValue;
        Object item = items.get(intValue);
        return keySelector.invoke(integer, item);
    }
}
