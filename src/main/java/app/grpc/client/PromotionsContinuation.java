/*
 * Holds the resumed value of a suspended PromotionGrpcBlockingClient.getPromotions call and sends
 * control back into that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient", f = "PromotionGrpcClient.kt", l = {27}, m = "getPromotions", v = 2)
final class PromotionsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PromotionGrpcBlockingClient promotions;
   public PromotionsContinuation(PromotionGrpcBlockingClient promotionGrpcClient, ContinuationImpl continuation) {
      super(continuation);
      this.promotions = promotionGrpcClient;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The top bit is set and the lower bits are kept; getPromotions is re-entered with null for
      // its argument and this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return this.promotions.getPromotions(null, this);
   }
}
