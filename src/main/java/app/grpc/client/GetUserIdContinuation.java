/*
 * Holds the resume state of a suspended getUserId call on the user client and, when resumed,
 * re-enters that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient", f = "UserGrpcClient.kt", l = 104, m = "getUserId", v = 2)
final class GetUserIdContinuation extends ContinuationImpl {
    /**
     * Outcome supplied on resume, saved before getUserId is called again.
     */
    public Object result;
    public int label;
    public final UserGrpcBlockingClient client;

    public GetUserIdContinuation(UserGrpcBlockingClient userGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = userGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Marks the state machine as resumed before re-entering the suspend function
        label |= Integer.MIN_VALUE;
        // Passes null for the first argument and this object as the continuation, so getUserId
        // continues from the saved label.
        return client.getUserId(null, this);
    }
}
