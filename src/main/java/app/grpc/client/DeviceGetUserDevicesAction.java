/*
 * Fetches the devices tied to a token with one GetUserDevices call run as a coroutine body. invoke
 * builds a fresh instance holding the token and client for the caller's continuation.
 * invokeSuspend sends a request carrying just the token and returns the blocking stub's response.
 */
package app.grpc.client;

import pridetra.services.device.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.DeviceGrpcBlockingClient$getUserDevices$2", f = "DeviceGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class DeviceGetUserDevicesAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetUserDevices.Response>, Object> {
   public final DeviceGrpcClient $client;
   public final String $token;

   public DeviceGetUserDevicesAction(String token, DeviceGrpcClient client, Continuation completion) {
      super(2, completion);
      this.$token = token;
      this.$client = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DeviceGetUserDevicesAction(this.$token, this.$client, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.GetUserDevices.Response> continuation) {
      return ((DeviceGetUserDevicesAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried in the incoming result before any request is built.
      ResultKt.throwOnFailure(result);
      ApiOuterClass.GetUserDevices.Request request = ApiOuterClass.GetUserDevices.Request.newBuilder().setToken(this.$token).build();
      // Blocks the running thread until the response arrives; errors from the stub propagate out
      // of invokeSuspend.
      return this.$client.getBlockingStub().getUserDevices(request);
   }
}
