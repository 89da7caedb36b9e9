/*
 * Lets a getAppVersion call on the client resume: it holds the client, a state word and the last
 * resume value, and on resume it calls getAppVersion again with nulls, a zero and itself as the
 * continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.UpdateGrpcBlockingClient", f = "UpdateGrpcClient.kt", l = {35}, m = "getAppVersion", v = 2)
final class UpdateGetAppVersionContinuation extends ContinuationImpl {
    public final UpdateGrpcBlockingClient client;
    public int state;
    public Object result;

    public UpdateGetAppVersionContinuation(UpdateGrpcBlockingClient updateGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = updateGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing the sign bit into state leaves it negative whatever it held. For example, 1
        // becomes -2147483647. The result is stored first, so getAppVersion can read it when
        // entered again.
        this.state |= Integer.MIN_VALUE;
        return this.client.getAppVersion(null, null, 0, null, null, this);
    }
}
