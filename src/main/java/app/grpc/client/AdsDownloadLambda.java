/*
 * Coroutine body that downloads one ads resource: it builds a request with the captured resource
 * id, sends it on a new stub with a 20-second deadline, and returns the response as its result.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.AssetsGrpcCoroutineClient;
import pridetra.services.assets.ApiOuterClass;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient$downloadAdsResource$2", f = "AssetsGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class AdsDownloadLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.DownloadAdsResource.Response>, Object> {
   // Despite the names, result holds the resource id and request holds the client.
   public final String result;

   public final AssetsGrpcCoroutineClient request;
   public AdsDownloadLambda(AssetsGrpcCoroutineClient client, String resourceId, Continuation continuation) {
      super(2, continuation);
      this.request = client;
      this.result = resourceId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; each copy gets the same client and id with the new
      // continuation.
      return new AdsDownloadLambda(this.request, this.result, continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.DownloadAdsResource.Response> completion) {
      return ((AdsDownloadLambda)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if value carries a failure, before any call goes out.
      ResultKt.throwOnFailure(value);
      // 20000 ms is 20 seconds, counted from when withDeadlineAfter is called on the fresh stub.
      return AssetsGrpcCoroutineClient.newStub(this.request).withDeadlineAfter(20000L, TimeUnit.MILLISECONDS)
            .downloadAdsResource(ApiOuterClass.DownloadAdsResource.Request.newBuilder().setResourceId(result).build());
   }
}
