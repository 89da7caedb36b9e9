package app.coil;

import b2.c_2;
import u6.a_2;

// Target that turns the delivered image into a painter and publishes it as the new state.
public final class PreviewResultListener implements a_2 {
   public final s6.e_2 request;
   public final PreviewState holder;

   public PreviewResultListener(s6.e_2 request, PreviewState holder) {
      this.request = request;
      this.holder = holder;
   }

   @Override
   public final void a(g6.i content) {
      PreviewState holder = this.holder;
      // A null image still publishes a PainterResult, holding a null painter, instead of skipping
      // the update.
      c_2 painter = content != null ? PainterFactory.toPainter(content, this.request.a, holder.filterQuality) : null;
      PreviewState.updateState(holder, new PreviewState.PreviewStateResult.PainterResult(painter));
   }
}
