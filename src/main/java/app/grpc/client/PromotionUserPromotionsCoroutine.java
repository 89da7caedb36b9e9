/*
 * Fetches a user's promotions with one blocking call, run as a two-argument coroutine body.
 * invokeSuspend sends the caller-built request through the stub that
 * PromotionGrpcBlockingClient.newStub returns for the client, and hands back the response
 * directly. create copies the client and request into a new instance bound to the given
 * continuation, and invoke runs that instance with Unit.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.PromotionGrpcBlockingClient;
import pridetra.services.promotion.ApiOuterClass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient$getUserPromotions$2", f = "PromotionGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class PromotionUserPromotionsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetUserPromotions.Response>, Object> {
    public final PromotionGrpcBlockingClient client;
    // Built by the caller and sent as is. No field is added or checked in this body.
    public final ApiOuterClass.GetUserPromotions.Request request;

    public PromotionUserPromotionsCoroutine(PromotionGrpcBlockingClient client, ApiOuterClass.GetUserPromotions.Request request, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PromotionUserPromotionsCoroutine(this.client, this.request, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetUserPromotions.Response> continuation) {
        return ((PromotionUserPromotionsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure. The Unit from invoke lets the run continue to the
        // call.
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the response is returned immediately once the blocking
        // call completes. Errors surface as exceptions from this line.
        return PromotionGrpcBlockingClient.newStub(this.client).getUserPromotions(this.request);
    }
}
