/*
 * Holds the resumed value of a suspended PromotionGrpcBlockingClient.getReferral call and gives
 * control back to that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient", f = "PromotionGrpcClient.kt", l = {49}, m = "getReferral", v = 2)
final class ReferralContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PromotionGrpcBlockingClient promotions;

   public ReferralContinuation(PromotionGrpcBlockingClient client, ContinuationImpl continuation) {
      super(continuation);
         this.promotions = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The top bit is set and the lower bits are kept; getReferral is re-entered with null for
      // its argument and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.promotions.getReferral(null, this);
   }
}
