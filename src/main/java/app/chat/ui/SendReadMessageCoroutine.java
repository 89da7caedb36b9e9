/*
 * Marks a message sequence as read through the ReadMessage endpoint. Each run builds a JSON body
 * with room_type, plus flow_id and sequence_id when they are non-empty. It sends the body in one
 * blocking call and closes the response unread. It returns Unit and reports failure only by
 * throwing.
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

@DebugMetadata(c = "com.cymera.chatwidget.core.CymeraRuntime$sendReadMessage$1$1", f = "CymeraRuntime.kt", l = {}, m = "invokeSuspend", v = 2)
final class SendReadMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CymeraRuntime runtime;
    public final RealtimeAuthParams auth;
    public final String sequenceId;

    // The String argument becomes sequenceId, and create passes it back in the same position.
    public SendReadMessageCoroutine(CymeraRuntime cymeraRuntime, RealtimeAuthParams realtimeAuthParams, String str, Continuation continuation) {
        super(2, continuation);
        this.runtime = cymeraRuntime;
        this.auth = realtimeAuthParams;
        this.sequenceId = str;
    }

    public Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((SendReadMessageCoroutine)this.create(p1, ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendReadMessageCoroutine(this.runtime, this.auth, this.sequenceId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            ChatManager chatManager = this.runtime.chatManager;
            String sequenceId = this.sequenceId;
            ChatRemoteClient remoteClient = chatManager.remoteClient;
            ChatMsgEventRequestBuilder requestBuilder = remoteClient.eventRequestBuilder;
            // The flow id here comes from the remote client's own config, whereas the like and
            // open-frame requests read runtime.config.
            String flowId = remoteClient.config.getSetting().getFlowId();
            JsonObjectBuilder body = new JsonObjectBuilder();
            JsonElementBuildersKt.put(body, "room_type", 6);
            if (flowId.length() > 0) {
                JsonElementBuildersKt.put(body, "flow_id", flowId);
            }
            // An empty sequence id omits the field: with flow id "f1" and sequence id "", the body
            // is {"room_type":6,"flow_id":"f1"}.
            if (sequenceId.length() > 0) {
                JsonElementBuildersKt.put(body, "sequence_id", sequenceId);
            }
            Request request = requestBuilder.build(ApiEndpoint.ReadMessage, this.auth, body.build());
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
