/*
 * Calls onSelect with a fixed routing mode value chosen by kind; each of 0, 1, 2 and anything
 * higher passes its own constant.
 */
package app.diagnostics;

import ff.Unit;
import vf.Function0;
import vf.Function1;

public final class RoutingModeSelector implements Function0 {
   // Selects which lambda body runs.
   public final int kind;
   public final Function1 onSelect;

   public RoutingModeSelector(Function1 onSelect, int kind) {
      this.kind = kind;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         onSelect.invoke("Rule");
         return unit;
      case 1:
         // Passes the field gf.g0_2.s rather than a string literal, unlike the other branches.
         onSelect.invoke(gf.g0_2.s);
         return unit;
      case 2:
         onSelect.invoke("direct");
         return unit;
      default:
         onSelect.invoke("global");
         return unit;
      }
   }
}
