/*
 * Holds the resume state of a suspended getLinks call on the navigation client and, once resumed,
 * passes control back into that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.NavigationGrpcBlockingClient", f = "NavigationGrpcClient.kt", l = 35, m = "getLinks", v = 2)
final class GetLinksContinuation extends ContinuationImpl {
    /**
     * Value or failure handed in on resume. It is kept here for getLinks to read when it runs
     * again.
     */
    public Object result;
    public int label;
    public final NavigationGrpcBlockingClient client;

    public GetLinksContinuation(NavigationGrpcBlockingClient navigationGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = navigationGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the state machine as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        // Passes null for the first argument and this object as the continuation, so getLinks
        // resumes from the stored label.
        return client.getLinks(null, this);
    }
}
