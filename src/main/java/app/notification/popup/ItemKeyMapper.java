/*
 * Turns a list position into an item key: the index is looked up in the shared item list, and the
 * item found there is handed to the key selector, whose result is returned.
 */
package app.notification.popup;

import functions.Function1;

import java.util.List;

import okio.internal.SelectorFunction;

public final class ItemKeyMapper implements Function1<Integer, Object> {
    public final SelectorFunction keyMapper;
    public final List<InboxNotificationItem> items;

    public ItemKeyMapper(SelectorFunction keyMapper, List<InboxNotificationItem> list) {
        this.keyMapper = keyMapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Integer obj) {
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return this.keyMapper.invoke(item);
    }
}
