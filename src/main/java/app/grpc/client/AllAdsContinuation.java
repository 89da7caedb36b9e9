/*
 * Holds the resumed value of a suspended AssetsGrpcCoroutineClient.getAllAds call and returns
 * control to that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient", f = "AssetsGrpcClient.kt", l = {76}, m = "getAllAds", v = 2)
final class AllAdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssetsGrpcCoroutineClient grpc;

    public AllAdsContinuation(AssetsGrpcCoroutineClient client, ContinuationImpl continuation) {
        super(continuation);
        this.grpc = client;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit is set and the lower bits are kept; getAllAds is re-entered with null, 0L
        // and this continuation in place of its real arguments.
        this.label |= Integer.MIN_VALUE;
        return this.grpc.getAllAds(null, 0L, this);
    }
}
