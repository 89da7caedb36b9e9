/*
 * Holds the resumed value of a suspended PromotionGrpcBlockingClient.getUserPromotions call and
 * hands control back to that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient", f = "PromotionGrpcClient.kt", l = {34}, m = "getUserPromotions", v = 2)
final class UserPromotionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PromotionGrpcBlockingClient owner;

    public UserPromotionsContinuation(PromotionGrpcBlockingClient client, ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The top bit is set and the lower bits are kept; getUserPromotions is re-entered with null
      // for its argument and this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getUserPromotions(null, this);
   }
}
