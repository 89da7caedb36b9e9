/*
 * Registers a device with one CreateDevice call run as a coroutine body. invokeSuspend builds the
 * request from the captured device id, a normalized version string, the OS version and the flavor
 * number. It fixes the OS to "android" and the client IP to an empty string, then returns the
 * blocking stub's Empty response. The version is trimmed and searched with
 * VersionPatterns.VERSION: the first match is sent, or, when there is no usable match, the trimmed
 * text minus a leading "v".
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
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.DeviceGrpcBlockingClient$createDevice$2", f = "DeviceGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class DeviceCreateDeviceAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Empty>, Object> {
   public final DeviceGrpcClient $client;
   public final String $deviceId;
   // Numeric flavor sent through setAndroidFlavorValue, so the int goes out as is without mapping
   // to a named enum constant.
   public final int $flavor;
   public final String $osVersion;
   public final String $version;

   public DeviceCreateDeviceAction(String deviceId, String version, String osVersion, int flavor, DeviceGrpcClient client, Continuation completion) {
      super(2, completion);
      this.$deviceId = deviceId;
      this.$version = version;
      this.$osVersion = osVersion;
      this.$flavor = flavor;
      this.$client = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int flavor = this.$flavor;
      DeviceGrpcClient client = this.$client;
      return new DeviceCreateDeviceAction(this.$deviceId, this.$version, this.$osVersion, flavor, client, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Empty> continuation) {
      return ((DeviceCreateDeviceAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ApiOuterClass.CreateDevice.Request.Builder builder = ApiOuterClass.CreateDevice.Request.newBuilder().setDeviceId(this.$deviceId);
      String version = StringsKt.trim(this.$version).toString();
      // find scans from index 0 and returns the first match found anywhere in the string, not a
      // whole-string match, or null when nothing matches.
      MatchResult match = VersionPatterns.VERSION.find(version, 0);
      String matched;
      if (match != null) {
         matched = match.getValue();
      } else {
         matched = null;
      }

      // Use the matched version, otherwise the trimmed version without a leading "v"
      String versionName;
      // For example, " v1.2 " trims to "v1.2"; if the pattern finds nothing, removePrefix drops
      // the "v" and "1.2" is sent. A blank match is handled the same as no match.
      if (matched == null || StringsKt.isBlank(matched)) {
         versionName = StringsKt.trim(StringsKt.removePrefix(version, "v")).toString();
      } else {
         versionName = matched;
      }

      ApiOuterClass.CreateDevice.Request request = builder.setVersion(versionName).setOs("android").setOsVersion(this.$osVersion).setClientIp("").setAndroidFlavorValue(this.$flavor).build();
      return this.$client.getBlockingStub().createDevice(request);
   }
}
