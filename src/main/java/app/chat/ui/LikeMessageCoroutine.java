/*
 * Sends a like result with its postback value for one message sequence to the Like endpoint.
 * invoke runs a fresh copy made by create, and that copy's body completes without suspending. It
 * reads the flow id from the runtime's settings, builds a JSON body with a random client message
 * id, performs a blocking HTTP call, and closes the response without reading it. The call returns
 * Unit whenever no exception is thrown.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.widget.ApiEndpoint;
import app.widget.ChatMsgEventRequestBuilder;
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

import java.util.UUID;

@DebugMetadata(c = "com.cymera.chatwidget.core.CymeraRuntime$likeMessage$2$1", f = "CymeraRuntime.kt", l = {}, m = "invokeSuspend", v = 2)
final class LikeMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CymeraRuntime runtime;
    public final RealtimeAuthParams auth;
    public final String sequenceId;
    public final String likeResult;
    public final String postback;

    // The three strings are taken in order as sequence id, like result and postback, and create
    // relies on that order.
    public LikeMessageCoroutine(String str, String str2, String str3, Continuation continuation, CymeraRuntime cymeraRuntime, RealtimeAuthParams realtimeAuthParams) {
        super(2, continuation);
        this.runtime = cymeraRuntime;
        this.auth = realtimeAuthParams;
        this.sequenceId = str;
        this.likeResult = str2;
        this.postback = str3;
    }

    public Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((LikeMessageCoroutine)this.create(p1, ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LikeMessageCoroutine(this.sequenceId, this.likeResult, this.postback, completion, this.runtime, this.auth);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            CymeraRuntime runtime = this.runtime;
            ChatManager chatManager = runtime.chatManager;
            // Unlike the open-frame and read-message requests, this one writes flow_id even when
            // it is an empty string.
            String flowId = runtime.config.getSetting().getFlowId();
            // A new UUID is drawn on every run, so each submission carries its own c_m_id.
            String clientMsgId = UUID.randomUUID().toString();
            ChatMsgEventRequestBuilder requestBuilder = chatManager.remoteClient.eventRequestBuilder;
            JsonObjectBuilder body = new JsonObjectBuilder();
            JsonElementBuildersKt.put(body, "room_type", 6);
            JsonElementBuildersKt.put(body, "sequence_id", this.sequenceId);
            JsonElementBuildersKt.put(body, "flow_id", flowId);
            JsonElementBuildersKt.put(body, "like_result", this.likeResult);
            JsonElementBuildersKt.put(body, "postback", this.postback);
            JsonObjectBuilder clientInfo = new JsonObjectBuilder();
            JsonElementBuildersKt.put(clientInfo, "c_m_id", clientMsgId);
            JsonElementBuildersKt.put(clientInfo, "c_t", "pc0");
            JsonElementBuildersKt.put(clientInfo, "c_v", "2.0.0");
            body.put("client_expand_info", clientInfo.build());
            Request request = requestBuilder.build(ApiEndpoint.Like, this.auth, body.build());
            // The status code and body are never inspected; only a thrown exception, such as a
            // network failure, reaches the caller.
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
