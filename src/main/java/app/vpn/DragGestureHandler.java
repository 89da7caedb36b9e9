/*
 * Pointer input handler that hands the pointer scope to u.f1_2.e with three callbacks. Two are
 * ToggleSnapAction instances built with indexes 0 and 1 from the same start and bound values. The
 * third is a DragOffsetHandler that writes new offsets into the shared dragXState and dragYState
 * holders.
 */
package app.vpn;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

final class DragGestureHandler implements PointerInputEventHandler {
    public final float startX;
    public final b1.u1_2 dragXState;
    public final float startY;
    public final float minX;
    public final float maxX;
    public final float minY;
    public final float maxY;
    public final b1.u1_2 dragYState;

    public DragGestureHandler(float startX, float startY, float minX, float maxX, float minY, float maxY, b1.u1_2 dragXState, b1.u1_2 dragYState) {
        this.startX = startX;
        this.dragXState = dragXState;
        this.startY = startY;
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.dragYState = dragYState;
    }

    @Override
    public final Object invoke(j2.i0_2 pointerInputScope, kf.d_2 continuation) {
        Object detectDrag = u.f1_2.e(pointerInputScope, new ToggleSnapAction(this.startX, this.dragXState, this.startY, this.minX, 0), new ToggleSnapAction(this.startX, this.dragXState, this.startY, this.minX, 1), new DragOffsetHandler(this.startX, this.maxX, this.startY, this.minX, this.minY, this.maxY, this.dragXState, this.dragYState), continuation, 1);
        // A suspended marker from u.f1_2.e is returned unchanged so the caller can resume later;
        // any other result ends the handler with unit.
        if (detectDrag == lf.a_2.COROUTINE_SUSPENDED) {
            return detectDrag;
        }
        return ff.i0_2.a;
    }
}
