/*
 * Coroutine body that sends an already built navigation link request on a stub from
 * NavigationGrpcBlockingClient.createStub and returns the response as its result.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.NavigationGrpcBlockingClient;
import pridetra.services.navigation.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.NavigationGrpcBlockingClient$getLinks$2", f = "NavigationGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class NavigationLinkLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetNavigationLink.Response>, Object> {
   // result holds the request and request holds the client; this class passes the request object
   // on as it is.
   public final ApiOuterClass.GetNavigationLink.Request result;

   public final NavigationGrpcBlockingClient request;
   public NavigationLinkLambda(NavigationGrpcBlockingClient client, ApiOuterClass.GetNavigationLink.Request linkRequest, Continuation continuation) {
      super(2, continuation);
      this.request = client;
      this.result = linkRequest;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The value argument is ignored; the copy shares the same client and request objects.
      return new NavigationLinkLambda(this.request, this.result, continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.GetNavigationLink.Response> completion) {
      // invoke builds a fresh copy via create and runs its body at once with Unit.
      return ((NavigationLinkLambda)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure in value is rethrown before the stub is created.
      ResultKt.throwOnFailure(value);
      return NavigationGrpcBlockingClient.createStub(this.request).getNavigationLink(this.result);
   }
}
