/*
 * A restart callback that replays LegalDocumentView.showLegalDocument with the composer supplied
 * at call time. It passes the document type, both actions, the style, two booleans and the flag
 * words captured when it was built.
 */
package app.ui2;

import app.flow.Composer;
import app.flow.RecomposeScopeImplKt;
import ff.Unit;
import vf.Function0;
import vf.Function2;

public final class DelegatingContentLambda implements Function2 {
   public final AuthStyle style;
   public final boolean filled;
   public final boolean enabled;
   public final int changedFlags;
   public final int defaultFlags;
   public final LegalDocumentType documentType;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;

   public DelegatingContentLambda(LegalDocumentType documentType, Function0 primaryAction, Function0 secondaryAction, AuthStyle style, boolean filled, boolean enabled, int changedFlags, int defaultFlags) {
      this.documentType = documentType;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.style = style;
      this.filled = filled;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Bit 0 is ORed into the captured changed flags before updateChangedFlags so the replay is
      // forced, while defaultFlags pass through untouched. For example, a captured 0x10 becomes
      // 0x11.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      LegalDocumentView.showLegalDocument(this.documentType, this.primaryAction, this.secondaryAction, this.style, this.filled, this.enabled, composer, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
