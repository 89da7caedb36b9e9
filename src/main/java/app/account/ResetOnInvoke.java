/*
 * Wraps a one-argument callback so each call first sets a shared state to false and then forwards
 * the argument. Kind only decides the cast: 0 and any unlisted kind expect an Integer, while 1 and
 * 2 expect a String. Because the cast runs first, a value of the wrong type throws
 * ClassCastException before the state changes or the callback runs. Every path returns i0_2.a.
 */
package app.account;

import app.flow.u1_2;

import ff.i0_2;

import vf.l_2;

public final class ResetOnInvoke implements l_2 {
    public final l_2 callback;
    public final u1_2 state;
    public final int kind;

    public ResetOnInvoke(int kind,u1_2 state,l_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object newText) {
        int kind =this.kind;
        i0_2 unit = i0_2.a;
        u1_2 state = this.state;
        l_2 callback = this.callback;
        switch (kind){
            case 0: {
                Integer uri = (Integer) newText;
                float floatValue = ComposeScreens.FieldWidth;
                // The state is reset before the callback runs, so the callback already sees the
                // false value.
                state.setValue(Boolean.valueOf(false));
                callback.invoke(uri);
                break;
            }
            case 1: {
                String qrResult = (String) newText;
                float f = ComposeScreens.FieldWidth;
                state.setValue(Boolean.valueOf(false));
                callback.invoke(qrResult);
                break;
            }
            case 2: {
                String qrResult = (String) newText;
                float f = ComposeScreens.FieldWidth;
                state.setValue(Boolean.valueOf(false));
                callback.invoke(qrResult);
                break;
            }
            // Every kind other than 0, 1 and 2 falls here and behaves the same as kind 0.
            default: {
                Integer uri = (Integer) newText;
                float floatValue = ComposeScreens.FieldWidth;
                state.setValue(Boolean.valueOf(false));
                callback.invoke(uri);
            }
        }
        return unit;
    }
}
