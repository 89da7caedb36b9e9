/*
 * Handles a tap on a notification row. A notification with a URL is opened. Otherwise it is marked
 * read and, if it has content, its id flips membership in the shared selection set.
 */
package app.notification.popup;

import app.flow.MutableState2;

import collections.SetUtils;

import com.galsalin.domain.model.Notification;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import java.util.Set;

import text.StringUtils;

final class NotificationClickAction implements Function0<Unit> {
    public final InboxNotificationItem $state;
    public final Function2<? super String, ? super Boolean, Unit> $onMarkRead;
    public final Function1<? super Notification, Unit> $onOpenUrl;
    public final MutableState2<Set<String>> $selectedIds$delegate;

    public NotificationClickAction(InboxNotificationItem $state, Function2<? super String, ? super Boolean, Unit> $onMarkRead, Function1<? super Notification, Unit> $onOpenUrl, MutableState2<Set<String>> $selectedIds$delegate) {
        this.$state = $state;
        this.$onMarkRead = $onMarkRead;
        this.$onOpenUrl = $onOpenUrl;
        this.$selectedIds$delegate = $selectedIds$delegate;
    }

    @Override
    public final Unit invoke() {
        Notification notification = this.$state.notification;
        // The URL counts as missing when it is empty after trimming, so a URL of only spaces also
        // takes this branch. A notification that takes the URL branch is not marked read by this
        // action.
        if (StringUtils.trim(notification.getUrl()).toString().length() == 0) {
            this.$onMarkRead.invoke(notification.getId(), Boolean.TRUE);
            if (InboxScreenKt.hasAnyContent(notification)) {
                MutableState2 selectedIds = $selectedIds$delegate;
                // Toggles the id: a present id is removed, an absent one is added, and the new set
                // is written back through setValue.
                selectedIds.setValue(((Set) selectedIds.getValue()).contains(notification.getId()) ? SetUtils.remove((Set) selectedIds.getValue(), notification.getId()) : SetUtils.add((Set) selectedIds.getValue(), notification.getId()));
            }
        } else {
            $onOpenUrl.invoke(notification);
        }
        return Unit.INSTANCE;
    }
}
