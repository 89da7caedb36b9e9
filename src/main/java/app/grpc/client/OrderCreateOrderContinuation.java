/*
 * Lets a createOrder call on the client resume: it holds the client, a state word and the last
 * resume value, and on resume it calls createOrder again with null for the other argument and
 * itself as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.OrderGrpcBlockingClient", f = "OrderGrpcClient.kt", l = {28}, m = "createOrder", v = 2)
final class OrderCreateOrderContinuation extends ContinuationImpl {
    public int state;
    public final OrderGrpcBlockingClient client;
    public Object result;

    public OrderCreateOrderContinuation(OrderGrpcBlockingClient orderGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = orderGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit makes state negative no matter what it held. For example, 0
        // becomes -2147483648. The result is stored first so it is there on re-entry.
        this.state |= Integer.MIN_VALUE;
        return this.client.createOrder(null, this);
    }
}
