/*
 * Flips an item's read state by sending its id and the inverse of isRead to the captured callback.
 * For example, isRead true sends false.
 */
package app.notification.popup;

import core.Unit;

import functions.Function0;
import functions.Function2;

final class NotificationReadToggleAction implements Function0<Unit> {
    public final Function2<? super String, ? super Boolean, Unit> $onSetRead;
    public final InboxNotificationItem $state;

    public NotificationReadToggleAction(Function2<? super String, ? super Boolean, Unit> $onSetRead, InboxNotificationItem $state) {
        this.$onSetRead = $onSetRead;
        this.$state = $state;
    }

    @Override
    public final Unit invoke() {
        InboxNotificationItem state = this.$state;
        String id = state.notification.getId();
        // isRead comes from the item captured when this action was built, read at the moment the
        // action runs.
        Boolean read = !state.isRead;
        this.$onSetRead.invoke(id, read);
        return Unit.INSTANCE;
    }
}
