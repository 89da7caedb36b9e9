/*
 * Registers the notification list with a lazy list builder. There is one entry per item, keyed
 * through ItemKeyMapper, with a null content type from NullContentType, and each entry is drawn by
 * NotificationItemRow. All three share the same list instance, so the index given to the key, type
 * and content lambdas refers to the same position.
 */
package app.notification.popup;

import app.flow.MutableState2;

import com.galsalin.domain.model.Notification;

import core.Unit;

import functions.Function1;
import functions.Function2;

import java.util.List;
import java.util.Set;

import lazy.AppUtils;
import app.functions.ItemBuilder;

import okio.internal.SelectorFunction;

import runtime.ComposableLambda2;

public final class NotificationListScope implements Function1 {
    public final List<InboxNotificationItem> $notifications;
    public final String $groupKey;
    public final Function2<? super String, ? super Boolean, Unit> $onToggle;
    public final MutableState2<Set<String>> $selectedIds;
    public final Function1<? super Notification, Unit> $onOpen;
    public final Function1<? super String, Unit> $onRemove;

    public NotificationListScope(List<InboxNotificationItem> $notifications, String $groupKey, Function2<? super String, ? super Boolean, Unit> $onToggle, MutableState2<Set<String>> $selectedIds, Function1<? super Notification, Unit> $onOpen, Function1<? super String, Unit> $onRemove) {
        this.$notifications = $notifications;
        this.$groupKey = $groupKey;
        this.$onToggle = $onToggle;
        this.$selectedIds = $selectedIds;
        this.$onOpen = $onOpen;
        this.$onRemove = $onRemove;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUtils appUtils = (AppUtils) obj;
        int zero = InboxScreenKt.ZERO;
        SelectorFunction keySelector = new SelectorFunction(1);
        List<InboxNotificationItem> notifications = $notifications;
        // size is read once here, and this count is the number of entries handed to addItem.
        int size = notifications.size();
        ItemKeyMapper itemKeyMapper = new ItemKeyMapper(keySelector, notifications);
        NullContentType nullContentType = new NullContentType(notifications);
        NotificationItemRow notificationItemRow = new NotificationItemRow(notifications, $groupKey, $onToggle, $selectedIds, $onOpen, $onRemove);
        // The row lambda is wrapped in a ComposableLambda2 under a fixed key, with its flag set to
        // true, before it is handed to addItem.
        ComposableLambda2 content = new ComposableLambda2(802480018, true, notificationItemRow);
        ((ItemBuilder) appUtils).addItem(size, itemKeyMapper, nullContentType, content);
        return Unit.INSTANCE;
    }
}
