/*
 * Resume state for getOrders on the order client. Each invokeSuspend saves the result, ORs
 * Integer.MIN_VALUE into label, and calls getOrders again with a null request and this
 * continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.OrderGrpcBlockingClient", f = "OrderGrpcClient.kt", l = {42}, m = "getOrders", v = 2)
final class OrderGetOrdersContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderGrpcClient client;

   public OrderGetOrdersContinuation(OrderGrpcClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.getOrders(null, this);
   }
}
