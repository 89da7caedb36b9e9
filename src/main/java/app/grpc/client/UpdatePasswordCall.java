/*
 * Changes a user's password as a coroutine body that returns Unit. The token and both passwords
 * are captured at construction. invokeSuspend passes each password through the codec's sha1Hex
 * before putting it in the request, so neither is sent as given. It then blocks on a fresh stub
 * and drops the reply. The old password is optional, so a request may carry only the token and the
 * new password's hash.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.UserGrpcBlockingClient;
import pridetra.services.user.ApiOuterClass;
import com.galsalin.brisanix.codec.GrpcFieldCodec;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$updatePassword$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdatePasswordCall extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final UserGrpcBlockingClient client;
    public final String token;
    // Always hashed before sending, with no blank check, so an empty new password is hashed and
    // sent as well.
    public final String newPassword;
    // May be null or blank, in which case the old-password field is not set at all.
    public final String oldPassword;

    public UpdatePasswordCall(UserGrpcBlockingClient userGrpcBlockingClient, String str, 
            String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.client = userGrpcBlockingClient;
        this.token = str;
        this.newPassword = str2;
        this.oldPassword = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatePasswordCall(this.client, this.token, this.newPassword, this.oldPassword, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdatePasswordCall) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ApiOuterClass.UpdatePassword.Request.Builder requestBuilderNewBuilder = ApiOuterClass.UpdatePassword.Request.newBuilder();
        requestBuilderNewBuilder.setToken(this.token);
        // The result of sha1Hex is sent in place of the new password itself.
        requestBuilderNewBuilder.setNewPassword(GrpcFieldCodec.INSTANCE.sha1Hex(this.newPassword));
        String str = this.oldPassword;
        // The old-password field is set only for a non-blank value. The string is hashed
        // untrimmed, with any spaces included.
        if (str != null && !StringsKt.isBlank(str)) {
            requestBuilderNewBuilder.setOldPassword(GrpcFieldCodec.INSTANCE.sha1Hex(str));
        }
        ApiOuterClass.UpdatePassword.Request requestBuild = requestBuilderNewBuilder.build();

        // The reply is ignored, and a failure shows up only as an exception thrown by the stub.
        UserGrpcBlockingClient.createStub(this.client).updatePassword(requestBuild);
        return Unit.INSTANCE;
    }
}
