/*
 * Lets a getWebsiteDomains call on the client resume: it keeps the client, a state word and the
 * last resume value, and on resume it calls getWebsiteDomains again with itself as the
 * continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient", f = "AssetsGrpcClient.kt", l = {67}, m = "getWebsiteDomains", v = 2)
final class AssetsGetWebsiteDomainsContinuation extends ContinuationImpl {
    public final AssetsGrpcCoroutineClient client;
    public int state;
    public Object result;

    public AssetsGetWebsiteDomainsContinuation(AssetsGrpcCoroutineClient assetsGrpcCoroutineClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = assetsGrpcCoroutineClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes state negative whatever its earlier value. For example, 2
        // becomes -2147483646. The resume value is saved just before this, so it is present when
        // the client method is entered again.
        this.state |= Integer.MIN_VALUE;
        return this.client.getWebsiteDomains(this);
    }
}
