/*
 * Lets a createUserV2 call on the client resume: it holds the client, a state word and the last
 * resume value, and on resume it calls createUserV2 again with nulls, a zero and itself as the
 * continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient", f = "UserGrpcClient.kt", l = {152}, m = "createUserV2", v = 2)
final class UserCreateUserV2Continuation extends ContinuationImpl {
    public int state;
    public final UserGrpcBlockingClient client;
    public Object result;

    public UserCreateUserV2Continuation(UserGrpcBlockingClient userGrpcBlockingClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = userGrpcBlockingClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes state negative whatever it held. For example, 0 becomes
        // -2147483648. The result is stored just before this, so it is present when createUserV2
        // is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.client.createUserV2(null, null, null, null, null, 0, this);
    }
}
