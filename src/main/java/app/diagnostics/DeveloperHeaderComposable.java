/*
 * Emits one of three small composable blocks chosen by kind, each driven by the same nullable
 * userId string. Kind 0 passes a version line and a user ID line to b8_2.b. Kind 1 hands a
 * BytesLabelContent built from userId to e7_2.a, together with size and shape arguments. Any other
 * kind passes a label whose wording depends only on whether userId is null. Each branch first asks
 * the composer whether to run and otherwise calls skipToGroupEnd.
 */
package app.diagnostics;

import nortavik.TextStyle;
import app.flow.ComposerImpl;
import ff.Unit;
import vf.Function3;
import w1.ColorKt;
import app.draw.b8_2;
import app.draw.e7_2;

public final class DeveloperHeaderComposable implements Function3 {
   // Selects which lambda body runs.
   public final int kind;
   public final String userId;

   public DeveloperHeaderComposable(String userId, int kind) {
      this.kind = kind;
      this.userId = userId;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      p1.l_2.a_2 modifier = p1.l_2.a_2.b;
      int changed = (Integer)changedArg;
      // This is false only when bit 4 of changed is set and bit 0 is clear. For example, changed
      // 16 gives false, while 17 or 0 give true.
      boolean shouldRender = (changed & 0x11) != 16;
      ComposerImpl composer = (ComposerImpl)composerArg;
      switch(kind) {
      case 0:
         if (composer.S(changed & 1, shouldRender)) {
            long versionColor = ColorKt.Color(4287399832L);
            TextStyle versionStyle = x0.n2_2.b(composer).l;
            float padding = 4;
            b8_2.b("PrideTra v10.3.8", y.n1_2.g(modifier, padding, 0.0F, 2), versionColor, 0L, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, versionStyle, composer, 432, 0, 131064);
            // A null userId prints a dash, giving "User ID: -", so concat never receives null.
            String userLine = "User ID: ".concat(userId == null ? "-" : userId);
            long userColor = ColorKt.Color(4287399832L);
            TextStyle userStyle = x0.n2_2.b(composer).l;
            b8_2.b(userLine, y.n1_2.f(modifier, padding, 2), userColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  userStyle, composer, 432, 0, 131064);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      case 1:
         if (composer.S(changed & 1, shouldRender)) {
            e7_2.a(y.d2_2.g(y.d2_2.d(modifier, 1.0F), 260, 620), e0.g_2.a(10), ColorKt.Color(4294440443L), 0L, 0.0F,
                  0.0F, null, j1.h_2.b(423948529, new BytesLabelContent(userId, 1), composer), composer, 12583302, 120);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      default:
         if (composer.S(changed & 1, shouldRender)) {
            // A null userId selects the paste wording; any non-null value, even an empty one,
            // selects the edit wording.
            b8_2.b(userId == null ? "Paste custom" : "Edit custom", null, 0L, 0L, null, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, composer, 0, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return Unit.INSTANCE;
      }
   }
}
