/*
 * Lets one class serve as many small no-argument click handlers: the index fixed at construction
 * picks what invoke does with the target. Indexes 0 to 27 write a fixed value into the target
 * MutableState: false, true, null, or one of two TextReply constants. Any other index treats the
 * target as a Function0 and calls it. Every branch returns Unit, so any instance can be passed
 * wherever a plain callback is expected.
 */
package app.account;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    /**
     * Must agree with target: 0 to 27 need a MutableState, every other value needs a Function0, or
     * the cast in invoke throws ClassCastException.
     */
    public final int index;
    /**
     * Held as Object so the same field can carry either a MutableState or a Function0, depending
     * on index.
     */
    public final Object target;

    public ToggleStateAction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        // Cases grouped by the value written: false for 0 to 2, 4, 5, 9 to 11, 23 and 24; true for
        // 6, 7, 13 to 21 and 27; null for 3, 8, 12 and 22.
        switch (i) {
            case 0:
                float f = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 1:
                float f2 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 2:
                float f3 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 3:
                float f4 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(null);
                return unit;
            case 4:
                float f5 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 5:
                float f6 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 6:
                float f7 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 7:
                float f8 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 8:
                float f9 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(null);
                return unit;
            case 9:
                float f10 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 10:
                float f11 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 11:
                float f12 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 12:
                float f13 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(null);
                return unit;
            case 13:
                float f14 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 14:
                float f15 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 15:
                float f16 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 16:
                float f17 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 17:
                float f18 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 18:
                float f19 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 19:
                float f20 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 20:
                float f21 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 21:
                float f22 = RalsavoScreens.FieldWidth;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            case 22:
                int i2 = AccountScreens.NoSpacing;
                ((MutableState) obj).setValue(null);
                return unit;
            case 23:
                int i3 = AccountScreens.NoSpacing;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            case 24:
                int i4 = AccountScreens.NoSpacing;
                ((MutableState) obj).setValue(Boolean.FALSE);
                return unit;
            // Cases 25 and 26 are the only branches that write a value that is neither a Boolean
            // nor null, choosing between two TextReply constants.
            case 25:
                int i5 = AccountScreens.NoSpacing;
                ((MutableState) obj).setValue(TextReply.HELP_SUPPORT);
                return unit;
            case 26:
                int i6 = AccountScreens.NoSpacing;
                ((MutableState) obj).setValue(TextReply.COMMUNITY);
                return unit;
            case 27:
                int i7 = AccountScreens.NoSpacing;
                ((MutableState) obj).setValue(Boolean.TRUE);
                return unit;
            // Any index outside 0 to 27, negatives included, lands here; the call is forwarded to
            // the target Function0 and its result is discarded.
            default:
                float f23 = RalsavoScreens.FieldWidth;
                ((Function0) obj).invoke();
                return unit;
        }
    }
}
