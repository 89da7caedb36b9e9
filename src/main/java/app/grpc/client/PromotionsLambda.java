/*
 * Coroutine body that sends a captured, already built promotions request on a new stub from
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

@DebugMetadata(c = "com.galsalin.brisanix.client.PromotionGrpcBlockingClient$getPromotions$2", f = "PromotionGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class PromotionsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetPromotions.Response>, Object> {
   // Despite their names, request holds the client and result holds the request.
   public final PromotionGrpcBlockingClient request;
   public final ApiOuterClass.GetPromotions.Request result;
   public PromotionsLambda(PromotionGrpcBlockingClient client, ApiOuterClass.GetPromotions.Request promotionsRequest, Continuation continuation) {
      super(2, continuation);
      this.request = client;
      this.result = promotionsRequest;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; the copy shares the client and request with the new
      // continuation.
      return new PromotionsLambda(this.request, this.result, continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.GetPromotions.Response> completion) {
      // Each invoke runs a fresh copy from create, started with Unit.
      return ((PromotionsLambda)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure in value is rethrown before the stub is made.
      ResultKt.throwOnFailure(value);
      return PromotionGrpcBlockingClient.newStub(this.request).getPromotions(this.result);
   }
}
