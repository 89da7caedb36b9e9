/*
 * Fetches the chat user's current queue status in one blocking GET and parses it into a
 * QueueStatus. The only query parameter, chat_user_id, goes through a signer obtained from the
 * user-plugin client. The signed map becomes the query string and also yields the headers, so both
 * come from one signer call. The response's data object supplies status, show_queue and
 * queue_count; a missing field or a non-numeric count makes the call throw instead of returning a
 * partial result.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.json.JsonHolder;
import app.widget.ChatRemoteClient;
import app.widget.QueryParams;
import app.widget.QueueStatus;
import app.widget.RealtimeAuthParams;
import app.widget.RequestSigner2;
import app.widget.UserPluginClient;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@DebugMetadata(c = "com.cymera.chatwidget.core.CymeraRuntime$pollQueueStatusOnce$data$1", f = "CymeraRuntime.kt", l = {}, m = "invokeSuspend", v = 2)
final class PollQueueStatusDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super QueueStatus>, Object> {
    public final CymeraRuntime runtime;
    public final RealtimeAuthParams auth;

    public PollQueueStatusDataCoroutine(CymeraRuntime runtime, RealtimeAuthParams auth, Continuation continuation) {
        super(2, continuation);
        this.runtime = runtime;
        this.auth = auth;
    }

    public Object invoke(CoroutineScope p1, Continuation<? super QueueStatus> p2) {
        return ((PollQueueStatusDataCoroutine)this.create(p1, ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PollQueueStatusDataCoroutine(this.runtime, this.auth, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            ChatManager chatManager = this.runtime.chatManager;
            Pair[] pairs = new Pair[1];
            String chatUserId = this.auth.chatUserId;
            ChatRemoteClient remoteClient = chatManager.remoteClient;
            UserPluginClient client = remoteClient.userPluginClient;
            pairs[0] = new Pair("chat_user_id", chatUserId);
            LinkedHashMap params = MapsKt.linkedMapOf(pairs);
            // A signer is fetched from the provider on every run, and sign returns the parameter
            // map that is actually sent.
            RequestSigner2 signer = (RequestSigner2) client.signerProvider.invoke();
            LinkedHashMap signedParams = signer.sign(params);
            HttpUrl.Builder urlBuilder = HttpUrl.get(client.baseUrl).newBuilder()
                    .addPathSegments("user/plugin-queue-status");
            // The signed parameters, not the original map, go into the URL, so the query matches
            // the map the headers are computed from below.
            QueryParams.appendTo(urlBuilder, signedParams);
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder().url(url).get();
            Map headers = signer.headers(signedParams);
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                // header replaces any earlier value with the same name, so each signer header
                // appears once.
                requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
            }
            Response response = client.httpClient.newCall(requestBuilder.build()).execute();
            JsonObject data;
            try {
                Json json = JsonHolder.json;
                ResponseBody body = response.body();
                // getValue throws NoSuchElementException when data is absent, and getJsonObject
                // throws if data is not an object. Either way, the catch below closes the
                // response.
                data = JsonElementKt.getJsonObject((JsonElement) MapsKt.getValue(JsonElementKt.getJsonObject(json.parseToJsonElement(body.string())), "data"));
            } catch (Throwable cause) {
                try {
                    throw cause;
                } finally {
                    CloseableKt.closeFinally(response, cause);
                }
            }
            response.close();
            // Reading the fields after close works because data is already in memory. getContent
            // accepts both quoted and bare values:
            // {"status":"ok","show_queue":"1","queue_count":3} yields QueueStatus("ok", 1, 3). A
            // count such as "3.0" or "" makes parseInt throw NumberFormatException.
            return new QueueStatus(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(data, "status")).getContent(),
                    Integer.parseInt(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(data, "show_queue")).getContent()),
                    Integer.parseInt(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(data, "queue_count")).getContent()));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
