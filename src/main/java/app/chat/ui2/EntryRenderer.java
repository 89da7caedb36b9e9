/*
 * Function2 that calls ChatScreenKt.drawHumanServiceButton with the captured item and action on
 * the composer it is handed, then returns Unit.INSTANCE. Case 0 and every other $invalid value
 * take the same path.
 */
package app.chat.ui2;

import app.chat.ui.ChatUiState;
import app.flow.ChangedBits;
import app.flow.Composer;
import app.functions.Function0;
import app.functions.Function2;
import app.types.Unit;

/**
 * Entry renderer - invoked with item and action.
 */
public final class EntryRenderer implements Function2 {
    public final int $invalid;
    public final ChatUiState item;
    public final Function0 action;
    public final int $changed;

    public EntryRenderer(ChatUiState item, Function0 action, int $changed, int $invalid) {
        this.$invalid = $invalid;
        this.item = item;
        this.action = action;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object c, Object $composer) {
        int $invalid = this.$invalid;
        Composer composer = (Composer) c;
        ((Integer) $composer).intValue();
        switch ($invalid) {
            case 0:
                {
                    // OR-ing 1 sets the low bit of the captured flags before ChangedBits.update,
                    // so a $changed of 6 becomes update(7).
                    int flags = ChangedBits.update($changed | 1);
                    ChatScreenKt.drawHumanServiceButton(item, action, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ChangedBits.update($changed | 1);
                    ChatScreenKt.drawHumanServiceButton(item, action, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
