/*
 * Fetches the list of API servers with one blocking gRPC call, run as a two-argument coroutine
 * body. create copies the captured client, mode and app name into a fresh instance bound to the
 * given continuation. invoke calls create, then runs invokeSuspend with Unit. invokeSuspend builds
 * the request from the mode and app name and returns the server's response directly.
 */
package app.grpc.client;

import pridetra.services.assets.ApiOuterClass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient$getApiServers$2", f = "AssetsGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class AssetsApiServersCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetApiServers.Response>, Object> {
    public final AssetsGrpcCoroutineClient client;
    public final String appName;
    public final ApiOuterClass.ApiServerMode mode;

    // The constructor takes the mode before the app name, the reverse of the field order, so
    // create has to pass them in that same order or the two would be swapped.
    public AssetsApiServersCoroutine(AssetsGrpcCoroutineClient assetsGrpcCoroutineClient, ApiOuterClass.ApiServerMode apiServerMode, String str, Continuation continuation) {
        super(2, continuation);
        this.client = assetsGrpcCoroutineClient;
        this.mode = apiServerMode;
        this.appName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AssetsApiServersCoroutine(this.client, this.mode, this.appName, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetApiServers.Response> continuation) {
        return ((AssetsApiServersCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed result. invoke always passes Unit, so a first
        // run goes straight on to the call.
        ResultKt.throwOnFailure(obj);
        // The stub call blocks the running thread and has no suspension point, so the response
        // object itself is returned. Any gRPC error escapes from here as an exception.
        return AssetsGrpcCoroutineClient.newStub(this.client).getApiServers(ApiOuterClass.GetApiServers.Request.newBuilder().setMode(this.mode).setAppname(this.appName).build());
    }
}
