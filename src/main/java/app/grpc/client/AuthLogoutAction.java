/*
 * Runs one logout call as a coroutine body. invoke copies the token and client into a new instance
 * tied to the caller's continuation. invokeSuspend then builds a Logout request holding the token
 * and returns the blocking stub's Empty response as the result.
 */
package app.grpc.client;

import pridetra.services.auth.ApiOuterClass;
import com.google.protobuf.Empty;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.AuthGrpcBlockingClient$logout$2", f = "AuthGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class AuthLogoutAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Empty>, Object> {
   public final AuthGrpcClient $client;
   public final String $token;

   public AuthLogoutAction(String token, AuthGrpcClient client, Continuation completion) {
      super(2, completion);
      this.$token = token;
      this.$client = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new instance per run keeps the captured token and client but takes the new completion,
      // so each invoke gets its own continuation state.
      return new AuthLogoutAction(this.$token, this.$client, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Empty> continuation) {
      return ((AuthLogoutAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A null token makes the protobuf setter throw NullPointerException before any call is made.
      ApiOuterClass.Logout.Request request = ApiOuterClass.Logout.Request.newBuilder().setToken(this.$token).build();
      return this.$client.getBlockingStub().logout(request);
   }
}
