/*
 * Deletes the account tied to a token with one Delete call run as a coroutine body. invoke makes a
 * fresh instance holding the token and client for the caller's continuation. invokeSuspend sends a
 * request carrying just the token through the stub from UserGrpcBlockingClient.createStub, then
 * returns Unit without reading the reply.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.UserGrpcBlockingClient;
import pridetra.services.user.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$deleteAccount$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UserDeleteAccountAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final UserGrpcBlockingClient $client;
   public final String $token;

   public UserDeleteAccountAction(String token, UserGrpcBlockingClient client, Continuation completion) {
      super(2, completion);
      this.$token = token;
      this.$client = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UserDeleteAccountAction(this.$token, this.$client, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((UserDeleteAccountAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in the resumed result is rethrown before the delete request is built.
      ResultKt.throwOnFailure(result);
      ApiOuterClass.Delete.Request request = ApiOuterClass.Delete.Request.newBuilder().setToken(this.$token).build();
      // Blocks until the server answers; an exception from the stub propagates, and otherwise the
      // coroutine completes with Unit.
      UserGrpcBlockingClient.createStub(this.$client).delete(request);
      return Unit.INSTANCE;
   }
}
