/*
 * Coroutine body that sends a captured referral request on a new stub from
 * PromotionGrpcBlockingClient.newStub and returns the response as its result.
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

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient$getReferral$2", f = "PromotionGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ReferralLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetReferral.Response>, Object> {
   // result holds the request and owner holds the client; the request is sent exactly as the
   // caller built it.
   public final ApiOuterClass.GetReferral.Request result;
    public final PromotionGrpcBlockingClient owner;
    public ReferralLambda(PromotionGrpcBlockingClient client, ApiOuterClass.GetReferral.Request referralRequest, Continuation continuation) {
      super(2, continuation);
        this.owner = client;
        this.result = referralRequest;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; the copy keeps both captures with the new continuation.
      return new ReferralLambda(this.owner, this.result, continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.GetReferral.Response> completion) {
      // create makes a fresh copy for every invoke, which is run at once with Unit.
      return ((ReferralLambda)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure in value is rethrown before any stub exists.
      ResultKt.throwOnFailure(value);
      return PromotionGrpcBlockingClient.newStub(this.owner).getReferral(this.result);
   }
}
