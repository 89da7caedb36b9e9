/*
 * Re-runs the inbox top bar with the captured count and dismiss callback when the composer invokes
 * this lambda. The int argument it receives is ignored.
 */
package app.notification.popup;

import app.flow.ChangedBits;
import app.flow.Composer;

import core.Unit;

import functions.Function0;
import functions.Function2;

public final class NotificationContentLambda implements Function2 {
    public final int $count;
    public final Function0<Unit> $onDismiss;
    public final int $changed;

    public NotificationContentLambda(int count, Function0<Unit> function0, int i) {
        this.$count = count;
        this.$onDismiss = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the stored changed flags before updateChangedFlags adjusts them
        // and they are handed to InboxTopBar.
        int dirty = ChangedBits.updateChangedFlags(this.$changed | 1);
        InboxScreenKt.InboxTopBar(this.$count, this.$onDismiss, composer, dirty);
        return Unit.INSTANCE;
    }
}
