/*
 * Fetches a user record as a coroutine body that returns the Get response. The token, the no-cache
 * flag and an optional device id are captured at construction. invokeSuspend copies them into a
 * request and blocks on a stub created for that run. invoke goes through create, so each run works
 * on its own instance holding the same captured values.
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

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$getUser$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class GetUserCall extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.Get.Response>, Object> {

    public final String token;
    // Copied unchanged into the request's no-cache field.
    public final boolean noCache;
    public final UserGrpcBlockingClient client;
    // May be null; the blank check below decides whether it is sent.
    public final String deviceId;

    public GetUserCall(String str, boolean z, UserGrpcBlockingClient userGrpcBlockingClient, 
            String str2, Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.noCache = z;
        this.client = userGrpcBlockingClient;
        this.deviceId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetUserCall(this.token, this.noCache, this.client, this.deviceId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.Get.Response> continuation) {
        return ((GetUserCall) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ApiOuterClass.Get.Request.Builder requestBuilderNewBuilder = ApiOuterClass.Get.Request.newBuilder();
        requestBuilderNewBuilder.setToken(this.token);
        requestBuilderNewBuilder.setNoCache(this.noCache);
        String str = this.deviceId;
        // A null, empty or whitespace-only device id is left out, so that field stays unset. For
        // example, "  " is skipped, while "abc" is sent as is, without trimming.
        if (str != null && !StringsKt.isBlank(str)) {
            requestBuilderNewBuilder.setDeviceId(str);
        }
        ApiOuterClass.Get.Request requestBuild = requestBuilderNewBuilder.build();
        
        // Returns the response unchanged, and exceptions from the stub propagate.
        return UserGrpcBlockingClient.createStub(this.client).get(requestBuild);
    }
}
