/*
 * Lets a reportAdEvents call on the client resume: it keeps the client, a state word and the last
 * resume value, and on resume it calls reportAdEvents again with null for the other argument and
 * itself as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient", f = "AssetsGrpcClient.kt", l = {101}, m = "reportAdEvents", v = 2)
final class AssetsReportAdEventsContinuation extends ContinuationImpl {
    public final AssetsGrpcCoroutineClient client;
    public int state;
    public Object result;

    public AssetsReportAdEventsContinuation(AssetsGrpcCoroutineClient assetsGrpcCoroutineClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = assetsGrpcCoroutineClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Forcing the sign bit on leaves state negative whatever it held. For example, 0 becomes
        // -2147483648. The result is stored beforehand, so reportAdEvents finds it when
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.client.reportAdEvents(null, this);
    }
}
