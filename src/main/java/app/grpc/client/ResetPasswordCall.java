/*
 * Asks the server to start a password reset for an email address, as a coroutine body that returns
 * Unit. The email, language and client are captured at construction. invokeSuspend builds the
 * request, sends it on a new stub and discards the reply. A caller sees success only as normal
 * completion, and failure as a thrown exception.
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
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient$resetPassword$2", f = "UserGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ResetPasswordCall extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final String email;
    public final String language;
    public final UserGrpcBlockingClient client;

    public ResetPasswordCall(String str, String str2, UserGrpcBlockingClient userGrpcBlockingClient, 
            Continuation continuation) {
        super(2, continuation);
        this.email = str;
        this.language = str2;
        this.client = userGrpcBlockingClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPasswordCall(this.email, this.language, this.client, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ResetPasswordCall) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Leading and trailing whitespace is trimmed from the email before it is sent. The
        // language goes out untrimmed, and the app name is a fixed constant.
        ApiOuterClass.ResetPassword.Request requestBuild = ApiOuterClass.ResetPassword.Request.newBuilder()
            .setEmail(StringsKt.trim(this.email).toString())
            .setLanguage(this.language)
            .setAppName("PrideTra")
            .build();
        
        // The reply is not read. Blocking on the stub means this body returns only after the
        // server has answered or the call has thrown.
        UserGrpcBlockingClient.createStub(this.client).resetPassword(requestBuild);
        return Unit.INSTANCE;
    }
}
