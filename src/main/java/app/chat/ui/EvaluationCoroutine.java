/*
 * Submits an evaluation (score, comment, and the session, sequence, flow, step-log and invite
 * identifiers) to the Evalution endpoint and returns the integer error_code from the reply, or
 * null. invoke builds a fresh copy through create and runs invokeSuspend once. That body has no
 * suspension point, so the request, the blocking HTTP call and the parse all finish within that
 * single call. The request body also carries a client_expand_info object with a random client
 * message id, and the response is closed on both the success and the failure path.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.json.JsonHolder;
import app.widget.ApiEndpoint;
import app.widget.ChatMsgEventRequestBuilder;
import app.widget.RealtimeAuthParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.UUID;

@DebugMetadata(c = "com.cymera.chatwidget.core.CymeraRuntime$evalutionMessage$2$errorCode$1", f = "CymeraRuntime.kt", l = {}, m = "invokeSuspend", v = 2)
final class EvaluationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
    public final CymeraRuntime runtime;
    public final RealtimeAuthParams auth;
    public final String sessionId;
    public final String sequenceId;
    public final String flowId;
    public final String stepLogId;
    public final int score;
    public final String comment;
    public final String inviteEvaluationId;
    public final String inviteEvaluationOrderId;

    public EvaluationCoroutine(int score, String sessionId, String sequenceId, String flowId, String stepLogId, String comment, String inviteEvaluationId, String inviteEvaluationOrderId, Continuation continuation, CymeraRuntime runtime, RealtimeAuthParams auth) {
        super(2, continuation);
        this.runtime = runtime;
        this.auth = auth;
        this.sessionId = sessionId;
        this.sequenceId = sequenceId;
        this.flowId = flowId;
        this.stepLogId = stepLogId;
        this.score = score;
        this.comment = comment;
        this.inviteEvaluationId = inviteEvaluationId;
        this.inviteEvaluationOrderId = inviteEvaluationOrderId;
    }

    public Object invoke(CoroutineScope p1, Continuation<? super Integer> p2) {
        // Starts a new run: create copies the captured arguments, and the copy's body runs with
        // Unit as its initial result.
        return ((EvaluationCoroutine)this.create(p1, ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The constructor takes its arguments in a different order from the field declarations,
        // with score first and continuation and runtime near the end. This call must keep that
        // order, or values would land in the wrong fields, several of which share the type String.
        return new EvaluationCoroutine(this.score, this.sessionId, this.sequenceId, this.flowId, this.stepLogId, this.comment, this.inviteEvaluationId, this.inviteEvaluationOrderId, completion, this.runtime, this.auth);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if the result passed in is a failure, before any request is built.
            ResultKt.throwOnFailure(result);
            ChatManager chatManager = this.runtime.chatManager;
            // A new UUID is drawn on every run, so two submissions of the same evaluation carry
            // different c_m_id values.
            String clientMsgId = UUID.randomUUID().toString();
            ChatMsgEventRequestBuilder requestBuilder = chatManager.remoteClient.eventRequestBuilder;
            JsonObjectBuilder body = new JsonObjectBuilder();
            JsonElementBuildersKt.put(body, "room_type", 6);
            JsonElementBuildersKt.put(body, "session_id", this.sessionId);
            JsonElementBuildersKt.put(body, "sequence_id", this.sequenceId);
            JsonElementBuildersKt.put(body, "flow_id", this.flowId);
            JsonElementBuildersKt.put(body, "step_log_id", this.stepLogId);
            JsonElementBuildersKt.put(body, "score", this.score);
            JsonElementBuildersKt.put(body, "comment", this.comment);
            JsonElementBuildersKt.put(body, "invite_evaluation_id", this.inviteEvaluationId);
            JsonElementBuildersKt.put(body, "invite_evaluation_order_id", this.inviteEvaluationOrderId);
            JsonObjectBuilder clientInfo = new JsonObjectBuilder();
            JsonElementBuildersKt.put(clientInfo, "c_m_id", clientMsgId);
            JsonElementBuildersKt.put(clientInfo, "c_t", "pc0");
            JsonElementBuildersKt.put(clientInfo, "c_v", "2.0.0");
            body.put("client_expand_info", clientInfo.build());
            // requestBuilder combines the endpoint, the auth parameters and the JSON body into one
            // request.
            Request request = requestBuilder.build(ApiEndpoint.Evalution, this.auth, body.build());
            // execute blocks the current thread until the server answers. Network failures surface
            // as exceptions from here and leave the method through the outer catch.
            Response response = requestBuilder.httpClient.newCall(request).execute();
            Integer errorCode;
            try {
                ResponseBody responseBody = response.body();
                // A missing body fails here with an exception, which the inner catch turns into a
                // closed response plus a rethrow.
                Intrinsics.checkNotNull(responseBody);
                String content = responseBody.string();
                JsonElement root = JsonHolder.json.parseToJsonElement(content);
                // errorCode stays null unless every step below finds its value. For example,
                // {"data":{"error_code":0}} gives 0, {"data":{}} gives null, and a top-level array
                // gives null. {"data":{"error_code":"x"}} also gives null, because getIntOrNull
                // cannot read "x" as an int.
                errorCode = null;
                if (!(root instanceof JsonArray)) {
                    // getJsonObject throws if the root is a primitive or JSON null, and the data
                    // value must itself be an object at the next step.
                    JsonElement data = JsonElementKt.getJsonObject(root).get("data");
                    if (data != null) {
                        JsonElement code = JsonElementKt.getJsonObject(data).get("error_code");
                        if (code != null) {
                            errorCode = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(code));
                        }
                    }
                }
            } catch (Throwable cause) {
                try {
                    // closeFinally closes the response while keeping the original exception as the
                    // primary one, then the exception continues to the outer catch.
                    throw cause;
                } finally {
                    CloseableKt.closeFinally(response, cause);
                }
            }
            // The success path closes here, and the failure path has already closed inside the
            // catch, so each response is closed exactly once.
            response.close();
            return errorCode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
