/*
 * One no-argument action per kind that writes to the captured state: true, false or null for most
 * kinds, a collapse step for kind 4 and a flip of the current boolean for kind 9. The state
 * holder's type is not checked, so the kind must match what the state stores, or the reads in
 * kinds 4 and 9 fail with ClassCastException.
 */
package app.chat.ui2;

public final class StateValueSetter implements vf.a_2 {
    public final int kind;
    public final b1.u1_2 state;

    public StateValueSetter(b1.u1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 mutableState = this.state;
        // Kinds 0, 6 and 7 set TRUE; kinds 3, 5 and 8 set null; kinds 1 and 2, and any value below
        // 0 or above 9, set FALSE.
        switch (kind) {
            case 0: {
                int flags = ChatFooterKt.baseFlags;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                int flags = ChatFooterKt.baseFlags;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                e0.f_2 shape = CategoryLinksContinuation.shape;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                Object lightStatusColors = ChatScreenKt.lightStatusColors;
                mutableState.setValue(null);
                return unit;
            }
            case 4: {
                Object lightStatusColors = ChatScreenKt.lightStatusColors;
                // DetailOpen and Expanded both drop to Collapsed; any other value, null included,
                // is written back unchanged.
                CardExpandState cardExpandState = (CardExpandState) mutableState.getValue();
                if (cardExpandState == CardExpandState.DetailOpen) {
                    cardExpandState = CardExpandState.Collapsed;
                } else if (cardExpandState == CardExpandState.Expanded) {
                    cardExpandState = CardExpandState.Collapsed;
                }
                mutableState.setValue(cardExpandState);
                return unit;
            }
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6: {
                b1.v4_2 local = ChatComposables2.compositionLocal;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                b1.v4_2 local = ChatComposables2.compositionLocal;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 8: {
                b1.v4_2 local = ChatComposables2.compositionLocal;
                mutableState.setValue(null);
                return unit;
            }
            case 9: {
                b1.v4_2 local = ChatComposables2.compositionLocal;
                // A null current value would throw NullPointerException on unboxing, so this kind
                // needs the state to hold a Boolean already.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            }
            default: {
                b1.v4_2 local = ChatComposables2.compositionLocal;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
