/*
 * Lets a getNotify call on the client resume: it keeps the client, a state word and the last
 * resume value, and on resume it calls getNotify again with six nulls for the other arguments and
 * itself as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.NotifyGrpcBlockingClient", f = "NotifyGrpcClient.kt", l = {36}, m = "getNotify", v = 2)
final class NotifyGetNotifyContinuation extends ContinuationImpl {
    public final NotifyGrpcBlockingClient client;
    public int state;
    public Object result;

    public NotifyGetNotifyContinuation(NotifyGrpcBlockingClient notifyGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = notifyGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves state negative whatever its prior value. For example, 1
        // becomes -2147483647. The result is saved before this so getNotify can find it.
        this.state |= Integer.MIN_VALUE;
        return this.client.getNotify(null, null, null, null, null, null, this);
    }
}
