/*
 * Resume state for the product client's listProducts call. invokeSuspend saves the resumed result
 * and sets the sign bit of label while keeping its lower bits. It then calls listProducts again
 * with two null arguments and itself.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.ProductGrpcBlockingClient", f = "ProductGrpcClient.kt", l = {73}, m = "getProducts", v = 2)
final class ProductGetProductsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProductGrpcClient client;

   public ProductGetProductsContinuation(ProductGrpcClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.listProducts(null, null, this);
   }
}
