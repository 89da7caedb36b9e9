/*
 * Supplies the default value for the two holders: kind 0 (PreviewHandlerHolder) yields
 * FetchStep.INSTANCE, and any other kind (PreviewCacheHolder uses 1) yields
 * PreviewCacheDefault.INSTANCE.
 */
package app.coil;

import kotlin.jvm.functions.Function0;

public final class PreviewProvider implements Function0 {
   public final int kind;

   public PreviewProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            b1.v4_2 handlerLocal = PreviewHandlerHolder.cache;
            return FetchStep.INSTANCE;
         default:
            b1.v4_2 cacheLocal = PreviewCacheHolder.cache;
            return PreviewCacheDefault.INSTANCE;
      }
   }
}
