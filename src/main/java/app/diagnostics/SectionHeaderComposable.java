/*
 * Emits a section heading showing a label and the size of a list, chosen by kind. Kind 0 hands a
 * caption to AdsScreenKt.SectionCaption. Any other kind builds a per-user summary line and passes
 * it to b8_2.b. Both branches call skipToGroupEnd when the composer declines to run them.
 */
package app.diagnostics;

import java.util.List;

import app.flow.ComposerImpl;
import ff.Unit;
import m3.TextUnitKt;
import vf.Function3;
import w1.ColorKt;
import app.draw.b8_2;

public final class SectionHeaderComposable implements Function3 {
   // Selects which lambda body runs.
   public final int kind;
   public final String label;
   public final List items;

   public SectionHeaderComposable(int kind, String label, List items) {
      this.kind = kind;
      this.label = label;
      this.items = items;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      int changed = (Integer)changedArg;
      boolean shouldRender = (changed & 0x11) != 16;
      ComposerImpl composer = (ComposerImpl)composerArg;
      switch(kind) {
      case 0:
         if (composer.S(changed & 1, shouldRender)) {
            // For example, label "Logs" with 3 items gives "Logs (3)"; items must be non-null
            // because size is called on it.
            AdsScreenKt.SectionCaption(label + " (" + items.size() + ")", false, composer, 48);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      default:
         if (composer.S(changed & 1, shouldRender)) {
            // A null label becomes "(logged out)", so a null label with 5 items gives "User
            // (logged out) · 5 calls". The word "calls" is used even for a single item.
            String summary = "User " + (label == null ? "(logged out)" : label) + " · " + items.size() + " calls";
            long color = ColorKt.Color(4287399832L);
            long fontSize = TextUnitKt.getSp(12);
            b8_2.b(summary, y.n1_2.i(p1.l_2.a_2.b, 4, 0.0F, 0.0F, 0.0F, 14), color, fontSize, null, e3.g_2.c, 0L, null,
                  null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 261992);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
   }
}
