/*
 * Lets a getConfigs call on the client resume: it holds the client, a state word and the last
 * resume value, and on resume it calls getConfigs again with itself as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient", f = "AssetsGrpcClient.kt", l = {62}, m = "getConfigs", v = 2)
final class AssetsGetConfigsContinuation extends ContinuationImpl {
    public final AssetsGrpcCoroutineClient client;
    public int state;
    public Object result;

    public AssetsGetConfigsContinuation(AssetsGrpcCoroutineClient assetsGrpcCoroutineClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = assetsGrpcCoroutineClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit makes state negative whatever it held before. For example, 0
        // becomes -2147483648 and 1 becomes -2147483647. The result is stored first, so it is
        // already in place when getConfigs runs.
        this.state |= Integer.MIN_VALUE;
        return this.client.getConfigs(this);
    }
}
