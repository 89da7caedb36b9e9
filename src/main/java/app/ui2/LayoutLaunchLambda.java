/*
 * A drag handler that, on each event, marks the element as dragging and computes the furthest x
 * and y it may reach inside its container. It then starts a DragOffsetUpdateLambda in the captured
 * scope with the delta, the margin, those maxima and the two offset holders. The element's size is
 * read from sizeState on every event, so a resize between events changes the bounds.
 */
package app.ui2;

import app.flow.MutableState;
import app.flow.State;
import ff.Unit;
import gg.CoroutineScope;
import gg.g_2;
import j2.a0_2;
import m3.r_2;
import vf.Function2;

public final class LayoutLaunchLambda implements Function2 {
   public final float containerWidth;
   public final float margin;
   public final float containerHeight;
   public final float bottomInset;
   public final CoroutineScope scope;
   public final MutableState dragging;
   public final MutableState sizeState;
   public final q.d_2 horizontalOffset;
   public final q.d_2 verticalOffset;

   public LayoutLaunchLambda(float containerWidth, float margin, float containerHeight, float bottomInset, MutableState dragging, MutableState sizeState, CoroutineScope scope, q.d_2 horizontalOffset, q.d_2 verticalOffset) {
      this.containerWidth = containerWidth;
      this.margin = margin;
      this.containerHeight = containerHeight;
      this.bottomInset = bottomInset;
      this.scope = scope;
      this.dragging = dragging;
      this.sizeState = sizeState;
      this.horizontalOffset = horizontalOffset;
      this.verticalOffset = verticalOffset;
   }

   @Override
   public final Object invoke(Object inputArg, Object deltaArg) {
      a0_2 input = (a0_2)inputArg;
      v1.d_2 delta = (v1.d_2)deltaArg;
      input.getClass();
      input.a();
      this.dragging.setValue(Boolean.TRUE);
      State size = this.sizeState;
      // The size value packs width into the high 32 bits and height into the low 32 bits of a
      // long. For example, width 200 and height 80 are stored as 0x000000C8_00000050.
      float width = (float)((int)(((r_2)size.getValue()).a >> 32));
      float margin = this.margin;
      float maxX = this.containerWidth - width - margin;
      // When the element is wider than the room left, maxX falls below margin, and raising it to
      // margin keeps the range non-empty. For example, width 400, container 360 and margin 16 give
      // -56, which is raised to 16.
      if (maxX < margin) {
         maxX = margin;
      }

      float height = (float)((int)(((r_2)size.getValue()).a & 4294967295L));
      // Height subtracts bottomInset instead of margin, but the floor is still margin. For
      // example, container 800, height 100 and inset 48 give maxY 652.
      float maxY = this.containerHeight - height - this.bottomInset;
      if (maxY < margin) {
         maxY = margin;
      }

      DragOffsetUpdateLambda update = new DragOffsetUpdateLambda(this.horizontalOffset, delta, margin, maxX, this.verticalOffset, maxY, null);
      // The offset update runs as a coroutine started in the captured scope, not inline in this
      // handler.
      g_2.c(this.scope, null, update, 3);
      return Unit.INSTANCE;
   }
}
