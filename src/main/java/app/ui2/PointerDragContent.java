/*
 * Renders content placed by two offset values inside a constraints scope, as a three-argument
 * function. The scope's size and three stored dimensions go through a density value read with
 * impl.j. Across invocations it keeps a size state, two offset holders from q.e_2.a, a dragging
 * flag and a coroutine scope. PlacementEffect and DragInputHandler are both given sizeState,
 * draggingState, offsetX and offsetY, so they work on the same objects. The offsets, the size
 * callback and the pointer handler are attached to one box, which then renders buttonScale2.
 */
package app.ui2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PointerDragContent implements Function3 {
    public final float playPauseIconY;
    public final float pauseIconWidth;
    public final float buttonScale;
    public final j1.g_2 buttonScale2;

    public PointerDragContent(float playPauseIconY, float pauseIconWidth, float buttonScale, j1.g_2 buttonScale2) {
        this.playPauseIconY = playPauseIconY;
        this.pauseIconWidth = pauseIconWidth;
        this.buttonScale = buttonScale;
        this.buttonScale2 = buttonScale2;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        y.r_2 constraintsScope = (y.r_2) o;
        b1.p_2 composer = (b1.p_2) o1;
        int changed = (Integer) o2;
        constraintsScope.getClass();
        // When bits 1 and 2 of changed are both clear, the scope's bits are filled in: 4 if
        // impl.f(constraintsScope) returns true, otherwise 2. For example, changed = 0 with a true
        // result becomes 4.
        if ((changed & 6) == 0) {
            changed |= ((b1.s_2) composer).f(constraintsScope) ? 4 : 2;
        }
        // The mask 0x13 keeps bits 0, 1 and 4, and the body is skipped only when they read exactly
        // 18. For example, changed = 18 skips, while 19 or 20 runs.
        boolean shouldRun = (changed & 0x13) != 18;
        int skipFlag = changed & 1;
        b1.s_2 impl = (b1.s_2) composer;
        if (impl.S(skipFlag, shouldRun)) {
            m3.d_2 density = (m3.d_2) impl.j(q2.c1_2.h_3);
            // Width and height come from the scope's a() and c(). These and the three stored
            // floats all go through the same density.n0 call before being used below.
            float widthPx = density.n0(constraintsScope.a());
            float heightPx = density.n0(constraintsScope.c());
            float playPauseIconYPx = density.n0(playPauseIconY);
            float pauseIconWidthPx = density.n0(pauseIconWidth);
            float buttonScalePx = density.n0(buttonScale);
            Object sizeValue = impl.P();
            Object empty = b1.p_2.a_2.a;
            // Each remembered object below is created only when impl.P() returns the empty
            // sentinel. sizeState starts from an m3.r_2 built with 0L, and both offsets start at
            // 0.0F.
            if (sizeValue == empty) {
                sizeValue = b1.h4_2.f(new m3.r_2(0L));
                impl.k0(sizeValue);
            }
            b1.u1_2 sizeState = (b1.u1_2) sizeValue;
            Object offsetXValue = impl.P();
            if (offsetXValue == empty) {
                offsetXValue = q.e_2.a(0.0F);
                impl.k0(offsetXValue);
            }
            q.d_2 offsetX = (q.d_2) offsetXValue;
            Object offsetYValue = impl.P();
            if (offsetYValue == empty) {
                offsetYValue = q.e_2.a(0.0F);
                impl.k0(offsetYValue);
            }
            q.d_2 offsetY = (q.d_2) offsetYValue;
            Object draggingValue = impl.P();
            if (draggingValue == empty) {
                draggingValue = b1.h4_2.f(Boolean.FALSE);
                impl.k0(draggingValue);
            }
            b1.u1_2 draggingState = (b1.u1_2) draggingValue;
            Object scopeValue = impl.P();
            if (scopeValue == empty) {
                scopeValue = b1.x0_2.j(impl);
                impl.k0(scopeValue);
            }
            gg.d0_2 coroutineScope = (gg.d0_2) scopeValue;
            // The effect key array holds the current size bits, width, height, pause icon width
            // and button scale. playPauseIconYPx is checked when deciding whether to rebuild the
            // effect object, but it is not in this key array.
            Object[] effectKeys = new Object[5];
            long sizeBits = ((m3.r_2) sizeState.getValue()).a;
            effectKeys[0] = new m3.r_2(sizeBits);
            effectKeys[1] = widthPx;
            effectKeys[2] = heightPx;
            effectKeys[3] = pauseIconWidthPx;
            effectKeys[4] = buttonScalePx;
            // impl.g(true) is OR-ed with seven other checks. Bitwise | makes all eight run every
            // pass.
            boolean effectChanged = impl.g(true) | impl.c(widthPx) | impl.c(playPauseIconYPx) | impl.c(heightPx) | impl.c(pauseIconWidthPx) | impl.c(buttonScalePx) | impl.h(offsetX) | impl.h(offsetY);
            Object effect = impl.P();
            if (effectChanged || effect == empty) {
                // The effect object receives every converted dimension, both offsets,
                // draggingState and sizeState, with null as its last argument.
                PlacementEffect placementEffect = new PlacementEffect(widthPx, playPauseIconYPx, heightPx, pauseIconWidthPx, buttonScalePx, offsetX, offsetY, draggingState, sizeState, null);
                impl.k0(placementEffect);
                effect = placementEffect;
            }
            // The key array and the stored effect go to b1.x0_2.h. The array is rebuilt on every
            // pass, with a fresh m3.r_2 for the size.
            b1.x0_2.h(effectKeys, (Function2) effect, impl);
            boolean offsetChanged = impl.h(offsetX) | impl.h(offsetY);
            Object offsetValue = impl.P();
            if (offsetChanged || offsetValue == empty) {
                // b1.c3_2 with tag 5 wraps both offsets into the Function1 used by y.g1_2.a. It is
                // rebuilt only when either offset object changes.
                offsetValue = new b1.c3_2(5, offsetX, offsetY);
                impl.k0(offsetValue);
            }
            Function1 offsetProvider = (Function1) offsetValue;
            p1.l_2 offsetModifier = y.g1_2.a(p1.l_2.a_2.b, offsetProvider);
            Object sizeCallback = impl.P();
            if (sizeCallback == empty) {
                // The size callback is a StateUpdate on sizeState with tag 12. It is created once
                // and checked against nothing, and it is attached through n2.m1_2.a after the
                // offset modifier.
                sizeCallback = new StateUpdate(sizeState, 12);
                impl.k0(sizeCallback);
            }
            p1.l_2 sizedModifier = n2.m1_2.a(offsetModifier, (Function1) sizeCallback);
            // The pointer input keys are width, height and the current size. Button scale, the
            // offsets, the coroutine scope and playPauseIconY are not keys, but each of them
            // triggers a new DragInputHandler through inputChanged.
            Object[] inputKeys = new Object[3];
            inputKeys[0] = widthPx;
            inputKeys[1] = heightPx;
            long currentSizeBits = ((m3.r_2) sizeState.getValue()).a;
            inputKeys[2] = new m3.r_2(currentSizeBits);
            boolean inputChanged = impl.c(widthPx) | impl.h(offsetX) | impl.c(playPauseIconYPx) | impl.h(coroutineScope) | impl.c(heightPx) | impl.c(buttonScalePx) | impl.h(offsetY);
            Object inputValue = impl.P();
            if (inputChanged || inputValue == empty) {
                DragInputHandler dragInputHandler = new DragInputHandler(widthPx, playPauseIconYPx, heightPx, buttonScalePx, sizeState, draggingState, coroutineScope, offsetX, offsetY);
                impl.k0(dragInputHandler);
                inputValue = dragInputHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) inputValue;
            j2.p_2 pointerDefaults = j2.x0_2.a;
            // The pointer input element is appended after the size callback, so the final chain is
            // offset, then size callback, then pointer input.
            p1.l_2 inputModifier = sizedModifier.e(new j2.w0_2(null, null, inputKeys, handler, 3));
            n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
            int keyHash = Long.hashCode(impl.T);
            b1.o2_2 locals = impl.l();
            p1.l_2 materialized = p1.k_2.c(impl, inputModifier);
            p2.f_2.q.getClass();
            Function0 factory = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            b1.y4_2.c(impl, boxPolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(impl, locals, p2.f_2.a_2.e_4);
            b1.y4_2.a(impl, keyHash, p2.f_2.a_2.g);
            b1.y4_2.b(impl, p2.f_2.a_2.h);
            b1.y4_2.c(impl, materialized, p2.f_2.a_2.d_4);
            Integer contentFlags = 0;
            // buttonScale2 renders inside the box with flags 0, and impl.p(true) then closes the
            // box.
            buttonScale2.invoke(impl, contentFlags);
            impl.p(true);
        } else {
            impl.V();
        }
        return Unit.INSTANCE;
    }
}
