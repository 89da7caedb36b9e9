/*
 * Gives every list entry a null content type. The index is still looked up, so List.get throws for
 * an index outside the item list.
 */
package app.notification.popup;

import functions.Function1;

import java.util.List;

public final class NullContentType implements Function1<Integer, Object> {
    public final List<InboxNotificationItem> items;

    public NullContentType(List<InboxNotificationItem> list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Integer obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
