/*
 * Coroutine body that resets a password: it trims the captured reset id, replaces the new password
 * with what GrpcFieldCodec.sha1Hex returns for it, sends the request on a stub from
 * UserGrpcBlockingClient.createStub, and ends with Unit.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.UserGrpcBlockingClient;
import pridetra.services.user.ApiOuterClass;
import com.galsalin.brisanix.codec.GrpcFieldCodec;
import java.util.LinkedHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$updatePasswordByResetId$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdatePasswordLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Despite their names, result holds the reset id, response holds the new password, and request
   // holds the client.
   public final String result;
   public final String response;
   public final UserGrpcBlockingClient request;

   public UpdatePasswordLambda(String resetId, String newPassword, UserGrpcBlockingClient client, Continuation continuation) {
      super(2, continuation);
      this.result = resetId;
      this.response = newPassword;
      this.request = client;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new UpdatePasswordLambda(this.result, this.response, this.request, continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // invoke returns Unit itself and drops what invokeSuspend returns; an exception from the
      // body still propagates.
      UpdatePasswordLambda lambda = (UpdatePasswordLambda)this.create(scope, completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(value);
      ApiOuterClass.UpdatePassword.Request.Builder builder = ApiOuterClass.UpdatePassword.Request.newBuilder()
            .setResetId(kotlin.text.StringsKt.trim(result).toString());
      ApiOuterClass.UpdatePassword.Request passwordRequest = builder.setNewPassword(GrpcFieldCodec.INSTANCE.sha1Hex(response)).build();
      // The updatePassword response is discarded; a failure shows up only as an exception from
      // this call.
      UserGrpcBlockingClient.createStub(this.request).updatePassword(passwordRequest);
      return Unit.INSTANCE;
   }
}
