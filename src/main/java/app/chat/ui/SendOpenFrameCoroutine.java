/*
 * Notifies the OpenFrame endpoint with a small JSON body. room_type is always present, and flow_id
 * is added only when the runtime's configured flow id is non-empty. invoke runs a fresh copy from
 * create, whose body does not suspend. It performs one blocking HTTP call and closes the response
 * without reading the status or body, so only thrown exceptions report failure.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.widget.ApiEndpoint;
import app.widget.ChatMsgEventRequestBuilder;
import app.widget.ChatRemoteClient;
import app.widget.RealtimeAuthParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.Request;

@DebugMetadata(c = "com.cymera.chatwidget.core.CymeraRuntime$sendOpenFrameByHttpEvent$1$1", f = "CymeraRuntime.kt", l = {}, m = "invokeSuspend", v = 2)
final class SendOpenFrameCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CymeraRuntime runtime;
    public final RealtimeAuthParams auth;

    public SendOpenFrameCoroutine(CymeraRuntime cymeraRuntime, RealtimeAuthParams realtimeAuthParams, Continuation continuation) {
        super(2, continuation);
        this.runtime = cymeraRuntime;
        this.auth = realtimeAuthParams;
    }

    public Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((SendOpenFrameCoroutine)this.create(p1, ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendOpenFrameCoroutine(this.runtime, this.auth, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            CymeraRuntime runtime = this.runtime;
            ChatManager chatManager = runtime.chatManager;
            String flowId = runtime.config.getSetting().getFlowId();
            ChatRemoteClient remoteClient = chatManager.remoteClient;
            ChatMsgEventRequestBuilder requestBuilder = remoteClient.eventRequestBuilder;
            JsonObjectBuilder body = new JsonObjectBuilder();
            JsonElementBuildersKt.put(body, "room_type", 6);
            // With an empty flow id, the field is omitted rather than sent as "", giving a body of
            // just {"room_type":6}.
            if (flowId.length() > 0) {
                JsonElementBuildersKt.put(body, "flow_id", flowId);
            }
            Request request = requestBuilder.build(ApiEndpoint.OpenFrame, this.auth, body.build());
            // The response is closed at once to release the connection, since its body is never
            // consumed.
            requestBuilder.httpClient.newCall(request).execute().close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
