/*
 * A restart callback that replays VpnScreensKt.ButtonWithIcon with the ten arguments captured at
 * construction, plus its changed and default flag words, using the composer handed in at call
 * time. This lets a later recomposition repeat the call without the original caller.
 */
package app.ui2;

import app.flow.Composer;
import app.flow.RecomposeScopeImplKt;
import c2.e_2;
import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class ComposeWrapperLambda implements Function2 {
   public final String value;
   public final Function1 onValueChange;
   public final String label;
   public final e_2 icon;
   public final Function2 trailingContent;
   public final Boolean checked;
   public final Function0 onClick;
   public final AuthStyle style;
   public final float size;
   public final int mode;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeWrapperLambda(String value, Function1 onValueChange, String label, e_2 icon, Function2 trailingContent, Boolean checked, Function0 onClick, AuthStyle style, float size, int mode, int changedFlags, int defaultFlags) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.label = label;
      this.icon = icon;
      this.trailingContent = trailingContent;
      this.checked = checked;
      this.onClick = onClick;
      this.style = style;
      this.size = size;
      this.mode = mode;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is set in the captured changed flags before updateChangedFlags, which marks the
      // replayed call as forced. For example, a captured 6 becomes 7 before the update.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      VpnScreensKt.ButtonWithIcon(this.value, this.onValueChange, this.label, this.icon, this.trailingContent, this.checked, this.onClick, this.style, this.size, this.mode, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
