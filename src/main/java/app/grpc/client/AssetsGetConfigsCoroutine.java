/*
 * Fetches the configs with a request that carries no fields, run as a two-argument coroutine body.
 * create binds the captured client to a fresh instance with the given continuation, and invoke
 * runs that instance with Unit. invokeSuspend makes one blocking call through the client's stub
 * and returns the server's response as is.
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

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient$getConfigs$2", f = "AssetsGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class AssetsGetConfigsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetConfigs.Response>, Object> {
    public final AssetsGrpcCoroutineClient client;

    public AssetsGetConfigsCoroutine(AssetsGrpcCoroutineClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AssetsGetConfigsCoroutine(this.client, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetConfigs.Response> continuation) {
        return ((AssetsGetConfigsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. Runs started by invoke pass Unit, so they go
        // on to the call.
        ResultKt.throwOnFailure(obj);
        // The default request instance has every field unset, so the server receives an empty
        // message. The call blocks the current thread, and a gRPC error is thrown from here to
        // whoever awaits this body.
        return AssetsGrpcCoroutineClient.newStub(this.client).getConfigs(ApiOuterClass.GetConfigs.Request.getDefaultInstance());
    }
}
