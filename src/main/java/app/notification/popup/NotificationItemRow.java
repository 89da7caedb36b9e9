/*
 * Renders one lazy-list row. It first checks whether the item scope or the index changed. If work
 * is needed, it looks up the item by index, builds four callbacks and passes them with the
 * selection flag to NotificationDetail. Each callback is cached across passes and rebuilt when a
 * value it captures changes. The selection set is the shared MutableState2 that the click, select
 * and dismiss actions also write, so a change there reaches every row.
 */
package app.notification.popup;

import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.MutableState2;

import com.galsalin.domain.model.Notification;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function4;

import java.util.List;
import java.util.Set;

import app.functions.LazyItem;

public final class NotificationItemRow implements Function4<LazyItem, Integer, Composer, Integer, Unit> {
    public final List<InboxNotificationItem> $notifications;
    public final String $groupKey;
    public final Function2<? super String, ? super Boolean, Unit> $onToggle;
    public final MutableState2<Set<String>> $selectedIds$delegate;
    public final Function1<? super Notification, Unit> $onOpen;
    public final Function1<? super String, Unit> $onRemove;

    public NotificationItemRow(List<InboxNotificationItem> $notifications, String $groupKey, Function2<? super String, ? super Boolean, Unit> $onToggle, MutableState2<Set<String>> $selectedIds$delegate, Function1<? super Notification, Unit> $onOpen, Function1<? super String, Unit> $onRemove) {
        this.$notifications = $notifications;
        this.$groupKey = $groupKey;
        this.$onToggle = $onToggle;
        this.$selectedIds$delegate = $selectedIds$delegate;
        this.$onOpen = $onOpen;
        this.$onRemove = $onRemove;
    }

    @Override
    public final Unit invoke(LazyItem itemScope, Integer indexValue, Composer composerValue, Integer obj) {
        LazyItem lazyItem = (LazyItem) itemScope;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int changed = ((Number) obj).intValue();
        int dirty;
        // When the caller has not already settled the item-scope bits (mask 6), the composer is
        // asked: 4 means changed, 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(lazyItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index works the same way in bits 16 and 32: an index that differs from the last pass
        // adds 32, an equal one adds 16.
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128. dirty & 147 equals 146 only when scope and index both
        // came out unchanged (2 and 16), bit 128 is set and bit 0 is clear; only then is shouldRun
        // false.
        boolean shouldRun = (dirty & 147) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
            // The index must lie inside $notifications, because List.get throws for any other
            // value.
            InboxNotificationItem state = $notifications.get(index);
            composerImpl.startReplaceGroup(-1223776091);
            int zero = InboxScreenKt.ZERO;
            MutableState2<Set<String>> selectedIds = $selectedIds$delegate;
            // selected is recomputed from the current set on every executed pass, so it follows
            // selection changes made by the callbacks.
            boolean selected = ((Set) selectedIds.getValue()).contains(state.notification.getId());
            boolean stateChanged = composerImpl.changedInstance(state);
            Function2<? super String, ? super Boolean, Unit> onToggle = $onToggle;
            boolean clickChanged = stateChanged | composerImpl.changed(onToggle) | composerImpl.changed(selectedIds);
            Function1<? super Notification, Unit> onOpen = $onOpen;
            boolean clickInvalid = clickChanged | composerImpl.changed(onOpen);
            // Each callback is remembered and rebuilt only when its captured values change
            Object clickValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // A fresh click action is made when the item instance, the toggle or open callback, or
            // the selection state changed. It is also made when the slot still holds
            // Composer.Companion.Empty on the first pass.
            if (clickInvalid || clickValue == empty) {
                clickValue = new NotificationClickAction(state, onToggle, onOpen, selectedIds);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            // rememberedValue takes no key, so the four cached callbacks are told apart only by
            // the order of these blocks. That order must stay the same on every pass.
            boolean selectInvalid = composerImpl.changed(selectedIds) | composerImpl.changedInstance(state);
            Object selectValue = composerImpl.rememberedValue();
            if (selectInvalid || selectValue == empty) {
                selectValue = new NotificationSelectAction(state, selectedIds);
                composerImpl.updateRememberedValue(selectValue);
            }
            Function0 onSelect = (Function0) selectValue;
            boolean toggleInvalid = composerImpl.changed(onToggle) | composerImpl.changedInstance(state);
            Object toggleValue = composerImpl.rememberedValue();
            if (toggleInvalid || toggleValue == empty) {
                toggleValue = new NotificationReadToggleAction(onToggle, state);
                composerImpl.updateRememberedValue(toggleValue);
            }
            Function0 onToggleRead = (Function0) toggleValue;
            boolean dismissChanged = composerImpl.changed(selectedIds) | composerImpl.changedInstance(state);
            Function1<? super String, Unit> onRemove = $onRemove;
            boolean dismissInvalid = dismissChanged | composerImpl.changed(onRemove);
            Object dismissValue = composerImpl.rememberedValue();
            if (dismissInvalid || dismissValue == empty) {
                dismissValue = new NotificationDismissAction(state, onRemove, selectedIds);
                composerImpl.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            // groupKey is passed through unchanged, and around NotificationDetail the row adds
            // only its replace group.
            InboxScreenKt.NotificationDetail(state, $groupKey, selected, onClick, onSelect, onToggleRead, onDismiss, composerImpl, 0);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
