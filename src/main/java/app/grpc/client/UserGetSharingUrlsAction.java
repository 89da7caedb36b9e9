/*
 * Fetches the sharing URLs for an app with one GetSharingUrls call run as a coroutine body.
 * invokeSuspend sends a request holding just the captured app name through the stub from
 * UserGrpcBlockingClient.createStub. It returns the response's URL list rather than the whole
 * message. invoke runs this on a fresh copy made for the caller's continuation.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.UserGrpcBlockingClient;
import pridetra.services.user.ApiOuterClass;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$getSharingUrls$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UserGetSharingUrlsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<String>>, Object> {
   public final String $appName;
   public final UserGrpcBlockingClient this$0;

   public UserGetSharingUrlsAction(String appName, UserGrpcBlockingClient client, Continuation completion) {
      super(2, completion);
      this.$appName = appName;
      this.this$0 = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UserGetSharingUrlsAction(this.$appName, this.this$0, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super List<String>> continuation) {
      return ((UserGetSharingUrlsAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows any failure handed in on resume.
      ResultKt.throwOnFailure(result);
      ApiOuterClass.GetSharingUrls.Request request = ApiOuterClass.GetSharingUrls.Request.newBuilder().setAppName(this.$appName).build();
      // getUrlsList returns the repeated field as a list, so a response with no URLs gives an
      // empty list, not null.
      return UserGrpcBlockingClient.createStub(this.this$0).getSharingUrls(request).getUrlsList();
   }
}
