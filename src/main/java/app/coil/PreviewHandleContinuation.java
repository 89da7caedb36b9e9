package app.coil;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation of FetchStep.fetch.
@DebugMetadata(
   c = "coil3.compose.AsyncImagePreviewHandler$Companion$Default$1",
   f = "LocalAsyncImagePreviewHandler.kt",
   l = {38},
   m = "handle"
)
final class PreviewHandleContinuation extends ContinuationImpl {
   public final FetchStep handler;
   public Object result;
   public int label;
   public s6.e_2 state;

   public PreviewHandleContinuation(FetchStep handler, ContinuationImpl completion) {
      super(completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption. fetch is re-entered with null
      // arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.handler.fetch(null, null, this);
   }
}
