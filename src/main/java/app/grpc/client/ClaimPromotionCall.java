/*
 * Runs one claim-promotion request as a coroutine body that ends in Unit. The constructor captures
 * the client and a request that is already built. invoke makes a fresh copy through create, bound
 * to the caller's continuation, and invokeSuspend sends that request on a blocking stub. The
 * server's reply is thrown away, so a caller learns only whether the call threw.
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

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient$claimPromotion$2", f = "PromotionGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ClaimPromotionCall extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final PromotionGrpcBlockingClient client;
    public final ApiOuterClass.ClaimPromotion.Request request;

    public ClaimPromotionCall(PromotionGrpcBlockingClient promotionGrpcBlockingClient, ApiOuterClass.ClaimPromotion.Request request, 
            Continuation continuation) {
        super(2, continuation);
        this.client = promotionGrpcBlockingClient;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClaimPromotionCall(this.client, this.request, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invocation runs on a new instance from create. The captured client and request are
        // reused, but the per-run coroutine state is not shared.
        return ((ClaimPromotionCall) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any request goes out.
        ResultKt.throwOnFailure(obj);
        
        // A new stub is made on each run, and the call blocks the running thread until the server
        // answers. Any exception from the stub propagates out of invokeSuspend.
        PromotionGrpcBlockingClient.newStub(this.client).claimPromotion(this.request);
        return Unit.INSTANCE;
    }
}
