/*
 * Wraps a settings row in a container. When the composer's S check passes, it calls e7_2.a with
 * AccentColor, the value of e0.g_2.a(18) and a SettingsRowBody built from all sixteen fields;
 * otherwise it calls V on the composer. The fields are fixed at construction and only forwarded,
 * so a changed row needs a new instance.
 */
package app.diagnostics;

import app.ralsavo.CoreStatus;
import app.vpn2.VpnState;

import app.draw.e7_2;

public final class SettingsRowContent implements vf.q_2 {
   public final String actionLabel;
   public final boolean enabled;
   public final int elevationDp;
   public final String footerText;
   public final String helpText;
   public final boolean showIcon;
   public final String subtitle;
   public final VpnState sourceModel;
   public final int paddingDp;
   public final vf.a_2 onAction;
   public final String hint;
   public final String screenTitle;
   public final CoreStatus preferences;
   public final int maxLines;
   public final int minLines;
   public final boolean expanded;

   /**
    * The parameter order differs from the field declaration order; each parameter is stored to the
    * field with the same name.
    */
   public SettingsRowContent(VpnState sourceModel, String screenTitle, CoreStatus preferences, String subtitle, String actionLabel, String helpText, String footerText, String hint, boolean showIcon, int maxLines, int minLines, int paddingDp, int elevationDp, boolean enabled, boolean expanded, vf.a_2 onAction) {
      this.sourceModel = sourceModel;
      this.screenTitle = screenTitle;
      this.preferences = preferences;
      this.subtitle = subtitle;
      this.actionLabel = actionLabel;
      this.helpText = helpText;
      this.footerText = footerText;
      this.hint = hint;
      this.showIcon = showIcon;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.paddingDp = paddingDp;
      this.elevationDp = elevationDp;
      this.enabled = enabled;
      this.expanded = expanded;
      this.onAction = onAction;
   }

   @Override
   public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
      a0.d_2 itemScope = (a0.d_2) scopeArg;
      b1.p_2 composer = (b1.p_2) composerArg;
      int changed = (Integer) changedArg;
      int flags = ConfigScreensKt.DefaultFlags;
      // Example: changed 16, with bit 16 set and bit 1 clear, masks to 16, so shouldCompose is
      // false; changed 0 or 17 gives true.
      boolean shouldCompose = (changed & 17) != 16;
      b1.s_2 composerImpl = (b1.s_2) composer;
      if (composerImpl.S(changed & 1, shouldCompose)) {
         long color = ConfigScreensKt.AccentColor;
         // SettingsRowBody takes the fields in this constructor's parameter order, so a new field
         // has to be added at the same position in both.
         e7_2.a(null, e0.g_2.a(18), color, 0L, 1, 0.0F, null,
               j1.h_2.b(1950189935, new SettingsRowBody(this.sourceModel, this.screenTitle, this.preferences, this.subtitle, this.actionLabel, this.helpText, this.footerText, this.hint, this.showIcon, this.maxLines, this.minLines, this.paddingDp, this.elevationDp, this.enabled, this.expanded, this.onAction), composerImpl),
               composerImpl, 12607872, 105);
      } else {
         composerImpl.V();
      }
      return ff.i0_2.a;
   }
}
