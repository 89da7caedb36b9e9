/*
 * Runs one login call as a coroutine body. invoke builds a fresh instance from the captured
 * password, name, client and device id for the caller's continuation, then runs invokeSuspend at
 * once. invokeSuspend encodes the password with PasswordEncoder and builds a Login request from
 * the name and that encoded value. It adds the device id when one is present and not blank, and
 * returns the response of the client's blocking stub login call directly, with no suspension point
 * in between.
 */
package app.grpc.client;

import pridetra.services.auth.ApiOuterClass;
import app.grpc.util.PasswordEncoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.AuthGrpcBlockingClient$login$2", f = "AuthGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class AuthLoginAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.Login.Response>, Object> {
   public final AuthGrpcClient $authClient;
   public final String $deviceId;
   public final String $name;
   public final String $password;

   public AuthLoginAction(String password, String name, AuthGrpcClient authClient, String deviceId, Continuation completion) {
      super(2, completion);
      this.$password = password;
      this.$name = name;
      this.$authClient = authClient;
      this.$deviceId = deviceId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AuthGrpcClient authClient = this.$authClient;
      String deviceId = this.$deviceId;
      return new AuthLoginAction(this.$password, this.$name, authClient, deviceId, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.Login.Response> continuation) {
      return ((AuthLoginAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the value passed in holds a failure, so a failed resume never reaches the
      // request building.
      ResultKt.throwOnFailure(result);
      String encodedPassword = PasswordEncoder.encode(this.$password);
      ApiOuterClass.Login.Request.Builder builder = ApiOuterClass.Login.Request.newBuilder().setName(this.$name).setPassword(encodedPassword);
      String deviceId = this.$deviceId;
      boolean blank;
      // Null is tested before isBlank because a protobuf string setter throws NullPointerException
      // on null. A device id of "  " counts as blank and is left unset in the request.
      if (deviceId != null && !StringsKt.isBlank(deviceId)) {
         blank = false;
      } else {
         blank = true;
      }

      // The device id is only sent when one is known
      if (!blank) {
         builder.setDeviceId(deviceId);
      }

      ApiOuterClass.Login.Request request = builder.build();
      // Blocks the running thread until the server answers; any exception from the stub propagates
      // out of invokeSuspend.
      return this.$authClient.getBlockingStub().login(request);
   }
}
