/*
 * One Function2 class holds two unrelated composable bodies, and the constructor used to build it
 * picks which one runs. The first constructor sets variant 0 and stores a content lambda, a click
 * action, a selection flag and a style. The second sets variant 1 and stores a receiver, a
 * callback and two values for a replayed call. The four Object fields are shared by both variants
 * and cast back inside invoke, so each field's meaning depends on bitSet.
 */
package app.ui2;

import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.RecomposeScopeImplKt;
import ff.Unit;
import runtime.h_2;
import vf.Function0;
import vf.Function2;
import w.l_2;
import w1.h1_2;
import app.draw.b2_2;
import app.draw.n7_2;
import app.draw.r7_2;

public final class ContentLambda2 implements Function2 {
   public final Object target;
   public final boolean enabled;
   public final Object action;
   public final Object option;
   public final Object style;
   // Selects which of the two bodies invoke() runs (0 or any other value).
   public final int bitSet;

   public ContentLambda2(Function2 content, boolean enabled, Function0 onClick, Boolean selected, AuthStyle authStyle) {
      this.bitSet = 0;
      this.target = content;
      this.enabled = enabled;
      this.action = onClick;
      this.option = selected;
      this.style = authStyle;
   }

   public ContentLambda2(r7_2 receiver, boolean enabled, l_2 callback, n7_2 optionValue, h1_2 styleValue, int marker) {
      this.bitSet = 1;
      r7_2 instance = r7_2.a;
      r7_2 sharedInstance = r7_2.a;
      this.target = receiver;
      this.enabled = enabled;
      this.action = callback;
      this.option = optionValue;
      this.style = styleValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.bitSet;
      Unit unit = Unit.INSTANCE;
      // Variant 1 replays receiver.a with a fixed flag word. It checks the changed argument only
      // for its type.
      if (variant != 0) {
         r7_2 receiver = (r7_2)this.target;
         l_2 callback = (l_2)this.action;
         n7_2 optionValue = (n7_2)this.option;
         h1_2 styleValue = (h1_2)this.style;
         r7_2 instance = r7_2.a;
         r7_2 sharedInstance = r7_2.a;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int flags = RecomposeScopeImplKt.updateChangedFlags(114822145);
         receiver.a(this.enabled, callback, optionValue, styleValue, composer, flags);
         return unit;
      }

      Function2 content = (Function2)this.target;
      Function0 onClick = (Function0)this.action;
      Boolean selected = (Boolean)this.option;
      AuthStyle authStyle = (AuthStyle)this.style;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      int stableFlags = VpnScreensKt.stableFlags;
      // When bits 0-1 of changed equal 2, nothing changed and no force was requested; any other
      // pattern, such as 0, 1 or 3, yields true. S receives both values, and its result chooses
      // between rendering and V().
      boolean parametersChanged = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.S(forceFlag, parametersChanged)) {
         // A non-null content lambda wins over enabled. Otherwise an enabled instance passes
         // onClick to b2_2.a with a body built from selected and authStyle, and a disabled one
         // draws nothing.
         if (content != null) {
            // Each branch brackets its work with a0 under its own key and closes it with p(false),
            // so the three shapes keep distinct keys.
            composerImpl.a0(1811379465);
            content.invoke(composerImpl, 0);
            composerImpl.p(false);
         } else if (this.enabled) {
            composerImpl.a0(318262876);
            b2_2.a(onClick, null, false, null, null, h_2.b(-1191653991, new b1.v_2(1, selected, authStyle), composerImpl), composerImpl, 1572864, 62);
            composerImpl.p(false);
         } else {
            // The disabled case still opens and closes its keyed group, even though it emits
            // nothing between them.
            composerImpl.a0(318966762);
            composerImpl.p(false);
         }
      } else {
         composerImpl.V();
      }

      return unit;
   }
}
