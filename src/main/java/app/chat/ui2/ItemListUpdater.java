/*
 * Function2 that redraws a list of items with a captured modifier on the composer it receives.
 * Mode 0 calls ChatScreenKt.drawErrorMessages, and any other mode calls EntryPanels.showEntryList,
 * including the modes 1 and 2 used by showEntryList. Every branch passes ChangedBits.update(1) as
 * flags, and the $changed given to the constructor is not kept.
 */
package app.chat.ui2;

import java.util.List;

import app.flow.ChangedBits;
import app.flow.Composer;
import app.functions.Function2;
import app.types.Unit;
import app.ui.compose.Modifier2;

/**
 * Item list updater - invokes drawing function with items.
 */
public final class ItemListUpdater implements Function2 {
    public final int $invalid;
    public final List items;
    public final Modifier2 modifier;

    public ItemListUpdater(List items, Modifier2 modifier, int $changed, int $invalid) {
        this.$invalid = $invalid;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object c, Object $changed) {
        int $invalid = this.$invalid;
        Composer composer = (Composer) c;
        ((Integer) $changed).getClass();
        switch ($invalid) {
            case 0:
                {
                    int flags = ChangedBits.update(1);
                    ChatScreenKt.drawErrorMessages(items, modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = ChangedBits.update(1);
                    EntryPanels.showEntryList(items, modifier, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ChangedBits.update(1);
                    EntryPanels.showEntryList(items, modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
