/*
 * Renders one composable call, e7_2.a, whose body is a ContentLambda3 wrapped by h_2.b under a
 * fixed key. That body is built from the enabled flag, document type, both actions, the WebView
 * and the content style. showBackground decides the colour argument, and the whole call is skipped
 * when the composer reports nothing changed.
 */
package app.ui2;

import android.webkit.WebView;
import app.flow.Composer;
import app.flow.ComposerImpl;
import e0.g_2;
import ff.Unit;
import runtime.h_2;
import vf.Function0;
import vf.Function2;
import w1.e0_2;
import app.draw.e7_2;
import y.d2_2;
import y.n1_2;

public final class WebViewContentLambda implements Function2 {
   public final boolean showBackground;
   public final AuthStyle style;
   public final boolean enabled;
   public final LegalDocumentType documentType;
   public final Function0 primaryAction;
   public final WebView webView;
   public final AuthStyle contentStyle;
   public final Function0 secondaryAction;

   public WebViewContentLambda(boolean showBackground, AuthStyle style, boolean enabled, LegalDocumentType documentType, Function0 primaryAction, WebView webView, AuthStyle contentStyle, Function0 secondaryAction) {
      this.showBackground = showBackground;
      this.style = style;
      this.enabled = enabled;
      this.documentType = documentType;
      this.primaryAction = primaryAction;
      this.webView = webView;
      this.contentStyle = contentStyle;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When bits 0-1 of changed equal 2, no argument changed and no force was requested. S gets
      // both values, and a false result sends control to V() instead of rendering.
      boolean parametersChanged = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.S(forceFlag, parametersChanged)) {
         // A new ContentLambda3 is built on each run from the current field values. style only
         // supplies the background colour and contentStyle is only used inside the nested body, so
         // with showBackground false, style is not used at all.
         e7_2.a(n1_2.e(d2_2.c, 8), g_2.a(24), this.showBackground ? this.style.screenBg : e0_2.c, 0L, 0.0F, 0.0F, null, h_2.b(-1123037410, new ContentLambda3(this.enabled, this.documentType, this.primaryAction, this.webView, this.contentStyle, this.secondaryAction), composerImpl), composerImpl, 12582918, 120);
      } else {
         composerImpl.V();
      }

      return Unit.INSTANCE;
   }
}
