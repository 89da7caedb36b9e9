/*
 * Writes an incoming value into one shared state, with kind choosing how the value is read. The
 * value can be a Boolean, a String, a CardExpandState, a MediaContent, a value taken from g0_2 or
 * x_2, or an Integer. Every branch returns i0_2.a except kind 6, which returns Boolean.TRUE.
 */
package app.chat.ui2;

import app.flow.u1_2;
import ff.i0_2;
import n2.x_2;
import n2.y_2;
import u1.g0_2;
import u1.h0_2;
import v1.d_2;
import vf.l_2;

public final class ValueSetterAction implements l_2 {
    public final int kind;
    public final u1_2 state;
    public ValueSetterAction(u1_2 mutableState2, int i) {
        this.kind = i;
        this.state = mutableState2;
    }

    @Override // vf.l_2
    public final Object invoke(Object obj) {
        i0_2 unit = i0_2.a;
        u1_2 mutableState2 = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 3, 4, 10 and 11 unbox and rebox the Boolean, so a null argument
                // throws NullPointerException instead of being stored.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(zBooleanValue));
                return unit;
            case 1:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(zBooleanValue2));
                return unit;
            case 2:
                String str = (String) obj;
                // A null String is rejected here. The default branch differs: it stores whatever
                // String it is given, null included.
                str.getClass();
                mutableState2.setValue(str);
                return unit;
            case 3:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(zBooleanValue3));
                return unit;
            case 4:
                boolean zBooleanValue4 = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(zBooleanValue4));
                return unit;
            case 5:
                CardExpandState cardExpandState = (CardExpandState) obj;
                cardExpandState.getClass();
                mutableState2.setValue(cardExpandState);
                return unit;
            case 6:
                MediaContent mediaContent = (MediaContent) obj;
                mediaContent.getClass();
                mutableState2.setValue(mediaContent);
                // This is the only branch that returns Boolean.TRUE instead of i0_2.a, so callers
                // using kind 6 receive that value.
                return Boolean.TRUE;
            case 7:
                g0_2 focusState = (g0_2) obj;
                focusState.getClass();
                // The g0_2 argument must be an h0_2, or the cast throws ClassCastException. The
                // value stored is whatever its a() returns.
                mutableState2.setValue(((h0_2) focusState).a());
                return unit;
            case 8:
                x_2 coordinates = (x_2) obj;
                coordinates.getClass();
                // The value stored is the result of calling M on y_2.c(coordinates), passing the
                // same coordinates and true.
                mutableState2.setValue(y_2.c(coordinates).M(coordinates, true));
                return unit;
            case 9:
                x_2 coordinates2 = (x_2) obj;
                coordinates2.getClass();
                // Q is called with 0L, and its long result is wrapped in a new d_2 before it is
                // stored.
                long position = coordinates2.Q(0L);
                mutableState2.setValue(new d_2(position));
                return unit;
            case 10:
                boolean zBooleanValue5 = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(zBooleanValue5));
                return unit;
            case 11:
                boolean zBooleanValue6 = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(zBooleanValue6));
                return unit;
            case 12:
                ((Boolean) obj).getClass();
                // Kind 12 checks for null and stores the Boolean object itself, without unboxing
                // it.
                mutableState2.setValue((Boolean) obj);
                return unit;
            case 13:
                // Kind 13 has no null check, so a null Integer is stored as null.
                mutableState2.setValue((Integer) obj);
                return unit;
            default:
                mutableState2.setValue((String) obj);
                return unit;
        }
    }
}
