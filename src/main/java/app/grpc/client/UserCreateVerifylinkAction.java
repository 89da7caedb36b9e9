/*
 * Asks the user service to create a verification link with one CreateVerifylink call run as a
 * coroutine body. invokeSuspend builds the request from the token, the email with surrounding
 * whitespace trimmed, the language and a fixed app name. It sends the request through the stub
 * that UserClient.Companion.createStub returns and discards the response, so the coroutine's
 * result is Unit.
 */
package app.grpc.client;

import pridetra.services.user.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$createVerifylink$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class UserCreateVerifylinkAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final String $email;
   public final String $language;
   public final String $token;
   public final UserClient this$0;

   public UserCreateVerifylinkAction(UserClient client, String token, String email, String language, Continuation completion) {
      super(2, completion);
      this.$token = token;
      this.$email = email;
      this.$language = language;
      this.this$0 = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String email = this.$email;
      String language = this.$language;
      return new UserCreateVerifylinkAction(this.this$0, this.$token, email, language, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((UserCreateVerifylinkAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ApiOuterClass.CreateVerifylink.Request request = ApiOuterClass.CreateVerifylink.Request.newBuilder().setToken(this.$token).setEmail(StringsKt.trim(this.$email).toString()).setLanguage(this.$language).setAppName("PrideTra").build();
      // The reply is not read: the method returns Unit whatever the response holds, and an
      // exception from the stub propagates.
      UserClient.Companion.createStub(this.this$0).createVerifylink(request);
      return Unit.INSTANCE;
   }
}
