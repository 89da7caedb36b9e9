/*
 * Fetches a user's referral details with one blocking call, run as a two-argument coroutine body.
 * The caller builds the request, and invokeSuspend only sends it through the stub that
 * PromotionGrpcBlockingClient.newStub returns for the client. create copies the client and request
 * into a new instance tied to the given continuation, and invoke runs that instance with Unit.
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

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient$getUserReferral$2", f = "PromotionGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class PromotionGetUserReferralCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetUserReferral.Response>, Object> {
    public final PromotionGrpcBlockingClient client;
    // Passed through unchanged, so whatever fields the caller set are exactly what the server
    // receives.
    public final ApiOuterClass.GetUserReferral.Request request;

    public PromotionGetUserReferralCoroutine(PromotionGrpcBlockingClient client, ApiOuterClass.GetUserReferral.Request request, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PromotionGetUserReferralCoroutine(this.client, this.request, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetUserReferral.Response> continuation) {
        return ((PromotionGetUserReferralCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown. Runs started through invoke carry Unit and continue.
        ResultKt.throwOnFailure(obj);
        // Blocks the current thread until the promotion service answers. The response is returned
        // directly, and any gRPC error escapes as an exception.
        return PromotionGrpcBlockingClient.newStub(this.client).getUserReferral(this.request);
    }
}
