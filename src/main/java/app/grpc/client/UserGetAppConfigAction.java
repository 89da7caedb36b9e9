/*
 * Fetches the app configuration with one GetAppConfig call run as a coroutine body. invokeSuspend
 * builds the request from the captured app name and channel code, plus a nested AppVersionInfo
 * that marks the client as Android and carries the captured version. It fixes the app channel to
 * APK_HOME and returns the response of the stub from UserGrpcBlockingClient.createStub. invoke
 * first copies the captured values into a fresh instance for the caller's continuation.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.UserGrpcBlockingClient;
import pridetra.services.user.ApiOuterClass;
import pridetra.types.AppOuterClass;
import pridetra.types.Common;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$getAppConfig$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UserGetAppConfigAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetAppConfig.Response>, Object> {
   public final String $appName;
   // Numeric channel code sent through setChannelCodeValue, so the int goes out as is instead of
   // through a named enum constant.
   public final int $channelCode;
   public final String $version;
   public final UserGrpcBlockingClient this$0;

   public UserGetAppConfigAction(String appName, int channelCode, String version, UserGrpcBlockingClient client, Continuation completion) {
      super(2, completion);
      this.$appName = appName;
      this.$channelCode = channelCode;
      this.$version = version;
      this.this$0 = client;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String version = this.$version;
      UserGrpcBlockingClient client = this.this$0;
      return new UserGetAppConfigAction(this.$appName, this.$channelCode, version, client, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.GetAppConfig.Response> continuation) {
      return ((UserGetAppConfigAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The version info is built as its own message and embedded; the app channel is the constant
      // APK_HOME whatever the caller passes.
      ApiOuterClass.GetAppConfig.Request request = ApiOuterClass.GetAppConfig.Request.newBuilder().setAppChannel(Common.AppChannel.APK_HOME).setAppName(this.$appName).setChannelCodeValue(this.$channelCode).setAppVersion(AppOuterClass.AppVersionInfo.newBuilder().setAndroid(true).setVersion(this.$version).build()).build();
      return UserGrpcBlockingClient.createStub(this.this$0).getAppConfig(request);
   }
}
