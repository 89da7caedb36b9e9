/*
 * Looks up the user id for a device id and returns it as a String. invoke creates a fresh instance
 * and runs invokeSuspend. That body rethrows a failed resume value, builds a request holding only
 * the device id, blocks on a new stub and takes the id out of the response.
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

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$getUserId$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetUserIdCall extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super String>, Object> {

    public final String deviceId;
    public final UserGrpcBlockingClient client;

    public GetUserIdCall(String str, UserGrpcBlockingClient userGrpcBlockingClient, 
            Continuation continuation) {
        super(2, continuation);
        this.deviceId = str;
        this.client = userGrpcBlockingClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetUserIdCall(this.deviceId, this.client, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((GetUserIdCall) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ApiOuterClass.GetUserId.Request.Builder requestBuilderNewBuilder = ApiOuterClass.GetUserId.Request.newBuilder();
        // Sent as given. Unlike the user fetch call there is no blank check, so an empty or
        // whitespace device id still goes into the request.
        requestBuilderNewBuilder.setDeviceId(this.deviceId);
        ApiOuterClass.GetUserId.Request requestBuild = requestBuilderNewBuilder.build();

        // Only the id string is returned; the rest of the response is dropped.
        return UserGrpcBlockingClient.createStub(this.client).getUserId(requestBuild).getUserId();
    }
}
