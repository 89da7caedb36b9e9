/*
 * Casts its argument to PreviewState.PreviewStateResult; null passes through and any other type
 * throws ClassCastException.
 */
package app.coil;

import kotlin.jvm.functions.Function1;

public final class PreviewResultCast implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return (PreviewState.PreviewStateResult)value;
   }
}
