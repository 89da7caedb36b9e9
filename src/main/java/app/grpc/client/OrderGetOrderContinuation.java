/*
 * Resume state for the order client's getOrder call. invokeSuspend records the incoming result,
 * sets the sign bit of label, and re-enters getOrder with a null request and itself as the
 * continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.OrderGrpcBlockingClient", f = "OrderGrpcClient.kt", l = {35}, m = "getOrder", v = 2)
final class OrderGetOrderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderGrpcClient client;

   public OrderGetOrderContinuation(OrderGrpcClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.getOrder(null, this);
   }
}
