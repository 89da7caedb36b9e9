/*
 * Packs the arguments of a composable call with up to six values into a two-argument function;
 * invoking it with a composer and an Integer performs the call and returns Unit.INSTANCE. Opcode 0
 * calls a stored ParamFormatter with five values, and every other opcode renders a tips section
 * through ChatComposables2.
 */
package runtime;

import app.chat.ui2.ChatComposables2;
import app.chat.ui2.MessageBubbleStyleState;
import app.chat.ui2.MessageOptions;

import app.flow.ChangedBits;
import app.flow.Composer;

import com.cymera.chatwidget.domain.model.MessageItem;

import core.Unit;

import functions.Function1;
import functions.Function2;
import functions.Function4;

import layout.Modifier2;

public final class MessageLambda implements Function2 {
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changed;

    /**
     * Opcode 0 keeps the Boolean flag in sixth rather than third, so the slots do not follow
     * parameter order. Case 0 passes sixth second, right after firstArg.
     */
    public MessageLambda(ParamFormatter content, Object firstArg,
                         Boolean flag, Object secondArg, Object thirdArg, Object fourthArg, int changed) {
        this.opcode = 0;
        this.first = content;
        this.second = firstArg;
        this.sixth = flag;
        this.third = secondArg;
        this.fourth = thirdArg;
        this.fifth = fourthArg;
        this.changed = changed;
    }

    public MessageLambda(MessageItem message,
                         MessageOptions options,
                         MessageBubbleStyleState styleState,
                         Function4 onAction, Function1 onMarkSectionBusy,
                         Modifier2 modifier, int changed) {
        this.opcode = 1;
        this.first = message;
        this.second = options;
        this.third = styleState;
        this.fourth = onAction;
        this.fifth = onMarkSectionBusy;
        this.sixth = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (opcode) {
            case 0: {
                Composer finalCrumbs = (Composer)composerObj;
                ((Integer)flagsObj).intValue();
                // Update runs on the raw flags and the low bit is added to its result afterwards,
                // whereas the default branch sets the low bit before calling update. With changed
                // 4 this gives update(4) | 1, not update(5).
                int k = ChangedBits.update(this.changed);
                {
                    ((ParamFormatter)this.first).invoke(this.second, (Boolean)this.sixth,
                            this.third, this.fourth, this.fifth, finalCrumbs, k | 1);
                    break;
                }
            }
            // Handles opcode 1 and any other non-zero value, casting all six slots in slot order
            // to the tips section's parameter types.
            default: {
                ((Integer)flagsObj).intValue();
                ChatComposables2.renderTipsSection((MessageItem)this.first,
                        (MessageOptions)this.second,
                        (MessageBubbleStyleState)this.third,
                        (Function4)this.fourth, (Function1)this.fifth,
                        (Modifier2)this.sixth, (Composer)composerObj,
                        ChangedBits.update(this.changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
