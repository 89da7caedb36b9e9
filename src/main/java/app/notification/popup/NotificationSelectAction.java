/*
 * Toggles one notification's id in the shared selection set. An id already present is removed, an
 * absent one is added, and the result is written back through setValue.
 */
package app.notification.popup;

import app.flow.MutableState2;

import collections.SetUtils;

import com.galsalin.domain.model.Notification;

import core.Unit;

import functions.Function0;

import java.util.Set;

final class NotificationSelectAction implements Function0<Unit> {
    public final InboxNotificationItem $state;
    public final MutableState2<Set<String>> $selectedIds$delegate;

    public NotificationSelectAction(InboxNotificationItem $state, MutableState2<Set<String>> $selectedIds$delegate) {
        this.$state = $state;
        this.$selectedIds$delegate = $selectedIds$delegate;
    }

    @Override
    public final Unit invoke() {
        int zero = InboxScreenKt.ZERO;
        MutableState2 selectedIds = $selectedIds$delegate;
        Set value = (Set) selectedIds.getValue();
        Notification notification = $state.notification;
        // Unlike the click action, this toggles the selection without marking the notification
        // read and without checking whether it has content.
        selectedIds.setValue(value.contains(notification.getId()) ? SetUtils.remove((Set) selectedIds.getValue(), notification.getId()) : SetUtils.add((Set) selectedIds.getValue(), notification.getId()));
        return Unit.INSTANCE;
    }
}
