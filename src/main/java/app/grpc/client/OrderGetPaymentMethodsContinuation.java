/*
 * Resume state for getPaymentMethods on the order client. invokeSuspend stores the result and sets
 * the sign bit of label, so a label of 1 becomes -2147483647. It then calls getPaymentMethods
 * again with a null request and itself.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.OrderGrpcBlockingClient", f = "OrderGrpcClient.kt", l = {49}, m = "getPaymentMethods", v = 2)
final class OrderGetPaymentMethodsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderGrpcClient client;

   public OrderGetPaymentMethodsContinuation(OrderGrpcClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.getPaymentMethods(null, this);
   }
}
