/*
 * Holds the resumed value of a suspended AssetsGrpcCoroutineClient.getApiServers call and passes
 * control back to that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient", f = "AssetsGrpcClient.kt", l = {52}, m = "getApiServers", v = 2)
final class ApiServersContinuation extends ContinuationImpl {
      public Object result;
      public int label;
      public final AssetsGrpcCoroutineClient owner;
   public ApiServersContinuation(AssetsGrpcCoroutineClient owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The top bit is set and the lower bits are kept; getApiServers is re-entered with two nulls
      // for its arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getApiServers(null, null, this);
   }
}
