/*
 * Fetches the website domains with one blocking call that sends an empty request, run as a
 * two-argument coroutine body. create copies the captured client into a new instance tied to the
 * given continuation, and invoke runs it with Unit. invokeSuspend sends the request through the
 * client's stub and returns the response without suspending.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.AssetsGrpcCoroutineClient;
import pridetra.services.assets.ApiOuterClass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient$getWebsiteDomains$2", f = "AssetsGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class AssetsGetWebsiteDomainsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetWebsiteDomains.Response>, Object> {
    public final AssetsGrpcCoroutineClient client;

    public AssetsGetWebsiteDomainsCoroutine(AssetsGrpcCoroutineClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AssetsGetWebsiteDomainsCoroutine(this.client, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetWebsiteDomains.Response> continuation) {
        return ((AssetsGetWebsiteDomainsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here. The Unit passed by invoke is not a failure, so a
        // normal run goes on.
        ResultKt.throwOnFailure(obj);
        // Because the request is the default instance, no field is set. The calling thread waits
        // for the reply, and errors surface as exceptions from this line.
        return AssetsGrpcCoroutineClient.newStub(this.client).getWebsiteDomains(ApiOuterClass.GetWebsiteDomains.Request.getDefaultInstance());
    }
}
