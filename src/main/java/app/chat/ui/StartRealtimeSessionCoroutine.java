/*
 * Triggers the chat-auto flow for a user by posting a form to chat/chat-auto/user/trigger on the
 * chat-auto client's base URL. The user info map from the UI state is flattened into a JSON object
 * string. The login token and chat user id go into the query string, while flow_id, data and
 * is_new_user go into the form body. invoke runs a fresh copy from create, whose body completes in
 * one blocking call and closes the response unread.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.widget.ChatAutoClient;
import app.widget.RealtimeAuthParams;
import app.widget.UserSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import java.util.Map;
import java.util.Set;

@DebugMetadata(c = "com.cymera.chatwidget.core.CymeraRuntime$startRealtimeSession$2", f = "CymeraRuntime.kt", l = {}, m = "invokeSuspend", v = 2)
final class StartRealtimeSessionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CymeraRuntime runtime;
    public final RealtimeAuthParams auth;
    public final CymeraUiState uiState;
    public final UserSession userSession;

    public StartRealtimeSessionCoroutine(CymeraRuntime runtime, RealtimeAuthParams auth, CymeraUiState uiState, UserSession userSession, Continuation continuation) {
        super(2, continuation);
        this.runtime = runtime;
        this.auth = auth;
        this.uiState = uiState;
        this.userSession = userSession;
    }

    public Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((StartRealtimeSessionCoroutine)this.create(p1, ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartRealtimeSessionCoroutine(this.runtime, this.auth, this.uiState, this.userSession, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            CymeraRuntime runtime = this.runtime;
            ChatManager chatManager = runtime.chatManager;
            String flowId = runtime.config.getSetting().getFlowId();
            Map userInfo = this.uiState.userInfo;
            JsonObjectBuilder dataBuilder = new JsonObjectBuilder();
            // Keys are cast to String, so a map with non-string keys fails here with
            // ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) userInfo.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    dataBuilder.put(key, JsonElementKt.JsonPrimitive((Boolean) value));
                    continue;
                }
                // Numbers are written as strings, not JSON numbers, so 42 becomes "42" and 1.5
                // becomes "1.5". JsonBridge.toJsonValue, by contrast, keeps them numeric.
                if (value instanceof Number) {
                    JsonElementBuildersKt.put(dataBuilder, key, ((Number) value).toString());
                    continue;
                }
                // A null value is sent as an empty string rather than JSON null.
                if (value == null) {
                    JsonElementBuildersKt.put(dataBuilder, key, "");
                    continue;
                }
                // Everything else, including nested maps or lists, is sent as its toString() text
                // rather than as nested JSON.
                JsonElementBuildersKt.put(dataBuilder, key, value.toString());
            }
            // For example, {vip=true, age=30, name=null} serializes as
            // {"vip":true,"age":"30","name":""}. An empty map still gives "{}", so the data field
            // is added in that case too.
            String data = dataBuilder.build().toString();
            String isNewUser = this.userSession.isNewUser;
            ChatAutoClient chatAutoClient = chatManager.remoteClient.chatAutoClient;
            HttpUrl.Builder urlBuilder = HttpUrl.get(chatAutoClient.baseUrl).newBuilder()
                    .addPathSegments("chat/chat-auto/user/trigger");
            RealtimeAuthParams auth = this.auth;
            // The login token and chat user id travel in the URL query, while the remaining fields
            // go in the form body.
            HttpUrl url = urlBuilder.addQueryParameter("login_token", auth.loginToken).addQueryParameter("chat_user_id", auth.chatUserId).build();
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (flowId.length() > 0) {
                formBuilder.add("flow_id", flowId);
            }
            if (data.length() > 0) {
                formBuilder.add("data", data);
            }
            // is_new_user is always added after the optional fields, using the session's string as
            // it is.
            FormBody body = formBuilder.add("is_new_user", isNewUser).build();
            Request request = new Request.Builder().url(url).post(body).build();
            chatAutoClient.httpClient.newCall(request).execute().close();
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
