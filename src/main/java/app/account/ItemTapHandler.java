/*
 * Pointer-input handler that builds a DebouncedStateUpdater from its items, tap callback and two
 * states and passes it to u.k4_2.f together with the coroutine continuation.
 */
package app.account;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

final class ItemTapHandler implements PointerInputEventHandler {
    public final List items;
    public final vf.a_2 onTap;
    public final b1.u1_2 pressedState;
    public final b1.u1_2 selectedState;

    public ItemTapHandler(List items, vf.a_2 onTap, b1.u1_2 pressedState, b1.u1_2 selectedState) {
        this.items = items;
        this.onTap = onTap;
        this.pressedState = pressedState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(j2.i0_2 pointerInputScope, kf.d_2 continuation) {
        // A fresh updater is made on each invocation; the list and both states are shared with it,
        // not copied here.
        Object result = u.k4_2.f(pointerInputScope, new DebouncedStateUpdater(this.items, this.onTap, this.pressedState, this.selectedState), continuation);
        // The COROUTINE_SUSPENDED marker must be passed up unchanged so the caller suspends; any
        // other result is replaced by the unit value.
        return result == lf.a_2.COROUTINE_SUSPENDED ? result : ff.i0_2.a;
    }
}
