/*
 * Holds the resume state of a suspended getCategories call on the navigation client and, once
 * resumed, hands control back to that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.NavigationGrpcBlockingClient", f = "NavigationGrpcClient.kt", l = 29, m = "getCategories", v = 2)
final class GetCategoriesContinuation extends ContinuationImpl {
    /**
     * Value or failure delivered by the resuming coroutine. It is stored before getCategories runs
     * again.
     */
    public Object result;
    public int label;
    public final NavigationGrpcBlockingClient client;

    public GetCategoriesContinuation(NavigationGrpcBlockingClient navigationGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = navigationGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the state machine as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        // Passes null for the first argument and this object as the continuation, so the
        // re-entered call sees the saved result and label.
        return client.getCategories(null, this);
    }
}
