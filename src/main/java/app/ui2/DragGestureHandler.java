/*
 * Starts drag detection on a pointer input scope once the state stored in onDragCancel holds a
 * value that m3.r_2.a reports as different from 0L. The start handler receives minX, maxX, onDrag,
 * onDragEnd and that state. The update handler also receives minY, maxY, offsetState and
 * onDragStart.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import ff.Unit;

final class DragGestureHandler implements PointerInputEventHandler {
    public final b1.u1_2 offsetState;
    public final gg.d0_2 onDragEnd;
    public final float minX;
    public final q.d_2 onDrag;
    public final float minY;
    public final float maxX;
    public final float maxY;
    public final q.d_2 onDragStart;
    public final b1.u1_2 onDragCancel;

    public DragGestureHandler(float minX, float maxX, float minY, float maxY, b1.u1_2 onDragCancel, b1.u1_2 offsetState, gg.d0_2 onDragEnd, q.d_2 onDrag, q.d_2 onDragStart) {
        this.onDragCancel = onDragCancel;
        this.minX = minX;
        this.onDrag = onDrag;
        this.maxX = maxX;
        this.onDragEnd = onDragEnd;
        this.minY = minY;
        this.maxY = maxY;
        this.offsetState = offsetState;
        this.onDragStart = onDragStart;
    }

    @Override
    public final Object invoke(j2.i0_2 pointerInputScope, kf.Continuation completion) {
        b1.u1_2 sizeState = this.onDragCancel;
        // gestures are only detected once a non-zero size is known
        if (!m3.r_2.a(((m3.r_2) sizeState.getValue()).a, 0L)) {
            float minX = this.minX;
            q.d_2 onDrag = this.onDrag;
            float maxX = this.maxX;
            gg.d0_2 onDragEnd = this.onDragEnd;
            Object result = u.f1_2.e(pointerInputScope, new DragStartLambda(minX, onDrag, maxX, onDragEnd, sizeState), null,
                    new DragUpdateLambda(minX, maxX, this.minY, this.maxY, this.offsetState, sizeState, onDragEnd, onDrag, this.onDragStart), completion, 5);
            // When u.f1_2.e suspends, its COROUTINE_SUSPENDED marker must be returned unchanged so
            // that the call resumes later. Returning Unit instead would end the handler before
            // detection finishes.
            if (result == lf.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
