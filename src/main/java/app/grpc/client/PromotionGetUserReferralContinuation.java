/*
 * Lets a getUserReferral call on the client resume: it keeps the client, a state word and the last
 * resume value, and on resume it calls getUserReferral again with null for the other argument and
 * itself as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient", f = "PromotionGrpcClient.kt", l = {56}, m = "getUserReferral", v = 2)
final class PromotionGetUserReferralContinuation extends ContinuationImpl {
    public final PromotionGrpcBlockingClient client;
    public int state;
    public Object result;

    public PromotionGetUserReferralContinuation(PromotionGrpcBlockingClient promotionGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = promotionGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit ORed in, state is negative whatever its earlier value. For example, 5
        // becomes -2147483643. The resume value is stored first, ready for getUserReferral on
        // re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.client.getUserReferral(null, this);
    }
}
