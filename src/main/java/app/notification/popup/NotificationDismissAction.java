/*
 * Dismiss callback for one row. It drops the notification's id from the shared selection set and
 * then hands that id to $onDismiss.
 */
package app.notification.popup;

import app.flow.MutableState2;

import collections.SetUtils;

import com.galsalin.domain.model.Notification;

import core.Unit;

import functions.Function0;
import functions.Function1;

import java.util.Set;

final class NotificationDismissAction implements Function0<Unit> {
    public final InboxNotificationItem $state;
    public final Function1<? super String, Unit> $onDismiss;
    public final MutableState2<Set<String>> $selectedIds$delegate;

    public NotificationDismissAction(InboxNotificationItem $state, Function1<? super String, Unit> $onDismiss, MutableState2<Set<String>> $selectedIds$delegate) {
        this.$state = $state;
        this.$onDismiss = $onDismiss;
        this.$selectedIds$delegate = $selectedIds$delegate;
    }

    @Override
    public final Unit invoke() {
        int zero = InboxScreenKt.ZERO;
        MutableState2 selectedIds = $selectedIds$delegate;
        Set value = (Set) selectedIds.getValue();
        Notification notification = $state.notification;
        // The selection is updated before $onDismiss runs, so code reading the set from inside
        // that callback already sees the id removed.
        selectedIds.setValue(SetUtils.remove(value, notification.getId()));
        $onDismiss.invoke(notification.getId());
        return Unit.INSTANCE;
    }
}
