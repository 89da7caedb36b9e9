/*
 * Unbinds one device with a single UnbindDevice call run as a coroutine body. invoke copies the
 * token, device id and client into a fresh instance for the caller's continuation. invokeSuspend
 * puts the token and device id into the request and returns the blocking stub's Empty response.
 */
package app.grpc.client;

import pridetra.services.device.ApiOuterClass;
import com.google.protobuf.Empty;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.DeviceGrpcBlockingClient$unbindDevice$2", f = "DeviceGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class DeviceUnbindDeviceAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Empty>, Object> {
   public final DeviceGrpcClient $client;
   // Identifier of the device to unbind; it is sent as devId alongside the token, and a null value
   // makes the protobuf setter throw.
   public final String $devId;
   public final String $token;

   public DeviceUnbindDeviceAction(String token, String devId, DeviceGrpcClient client, Continuation completion) {
      super(2, completion);
      this.$token = token;
      this.$devId = devId;
      this.$client = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String devId = this.$devId;
      DeviceGrpcClient client = this.$client;
      return new DeviceUnbindDeviceAction(this.$token, devId, client, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Empty> continuation) {
      return ((DeviceUnbindDeviceAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result handed in on resume is rethrown here, before any network call.
      ResultKt.throwOnFailure(result);
      ApiOuterClass.UnbindDevice.Request request = ApiOuterClass.UnbindDevice.Request.newBuilder().setToken(this.$token).setDevId(this.$devId).build();
      return this.$client.getBlockingStub().unbindDevice(request);
   }
}
