/*
 * Placement callback that puts one captured t1_2 at the origin of a t1_2.a_2 scope, choosing the
 * call by kind: g for 0, i for 1, 2, 3, 5 and any other value, and for 4 a d0 call whose position
 * depends on scope.d() and scope.f().
 */
package app.coil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m3.t_2;
import n2.t1_2;

public final class PreviewLayoutAction implements Function1 {
   public final int kind;

   public final t1_2 measurable;

   public PreviewLayoutAction(t1_2 placeable, int kind) {
      this.kind = kind;
      this.measurable = placeable;
   }

   @Override
   public final Object invoke(Object value) {
      t1_2.a_2 scope = (t1_2.a_2)value;
      switch(this.kind) {
         case 0 -> t1_2.a_2.g(scope, this.measurable, 0, 0);
         case 1 -> t1_2.a_2.i(scope, this.measurable, 0, 0);
         case 2 -> t1_2.a_2.i(scope, this.measurable, 0, 0);
         case 3 -> t1_2.a_2.i(scope, this.measurable, 0, 0);
         case 4 -> {
            // Not left-to-right with a known width: place against the far edge.
            t_2 direction = scope.d();
            if (direction != t_2.Ltr && scope.f() != 0) {
               // E.g. f()=300 and s=120 give x=180; x goes in the high 32 bits and offsetFromEnd,
               // always 0, in the low 32 bits.
               int x = scope.f() - measurable.s;
               int offsetFromEnd = (int) 0L;
               t1_2.a_2.a(scope, this.measurable);
               measurable.d0(m3.n_2.c(offsetFromEnd & 0xFFFFFFFFL | (long) (x - offsetFromEnd) << 32, measurable.w), 0.0F, null);
            } else {
               t1_2.a_2.a(scope, measurable);
               measurable.d0(m3.n_2.c(0L, measurable.w), 0.0F, null);
            }
         }
         case 5 -> t1_2.a_2.i(scope, this.measurable, 0, 0);
        default -> t1_2.a_2.i(scope, this.measurable, 0, 0);
      }
      return Unit.INSTANCE;
   }
}
