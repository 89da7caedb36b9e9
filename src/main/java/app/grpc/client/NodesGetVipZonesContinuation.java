/*
 * Lets a getVipZones call on the client resume: it holds the client, a state word and the last
 * resume value, and on resume it calls getVipZones again with null for the other argument and
 * itself as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.NodesGrpcBlockingClient", f = "NodesGrpcClient.kt", l = {34}, m = "getVipZones", v = 2)
final class NodesGetVipZonesContinuation extends ContinuationImpl {
    public int state;
    public final NodesGrpcBlockingClient client;
    public Object result;

    public NodesGetVipZonesContinuation(NodesGrpcBlockingClient nodesGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = nodesGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit, so state is negative afterwards whatever it held. For example,
        // 3 becomes -2147483645. The result is stored first so it is present on re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.client.getVipZones(null, this);
    }
}
