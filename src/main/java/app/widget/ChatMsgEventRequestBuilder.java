/*
 * Builds a signed POST request that carries one chat event as JSON. buildEventRequest wraps the
 * caller's event data with the login token, chat user id and event name, signs that payload with
 * the fixed secret from RequestSigner, and sends the same payload as the body with the signature
 * in a header. It only builds the Request; executing it through client is left to the caller.
 */
package app.widget;

import java.util.Map;
import java.util.Set;

import json.JsonHolder;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ChatMsgEventRequestBuilder {
    private static final Companion Companion = new Companion();
    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json");
    public final String host;
    public final RequestSigner signer;
    public final Call.Factory client;

    public ChatMsgEventRequestBuilder(String host) {
        this.host = host;
        this.signer = new RequestSigner();
        this.client = new OkHttpClient();
    }

    public final Request buildEventRequest(ApiEndpoint event, RealtimeAuthParams auth, JsonObject eventData) {
        Pair[] headerPairs = new Pair[2];
        RequestSigner signer = this.signer;
        Json json = JsonHolder.json;
        // The event data is serialized to text first, so the payload's data field holds a JSON
        // string: an object {a:1} is sent as the quoted string "{"a":1}", not as a nested object.
        String data = json.encodeToString(JsonObject.Companion.serializer(), eventData);
        JsonObjectBuilder payloadBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(payloadBuilder, "login_token", auth.loginToken);
        JsonElementBuildersKt.put(payloadBuilder, "chat_user_id", auth.chatUserId);
        JsonElementBuildersKt.put(payloadBuilder, "event", event.value);
        JsonElementBuildersKt.put(payloadBuilder, "data", data);
        JsonObject payload = payloadBuilder.build();
        headerPairs[0] = new Pair<>("Content-Type", "application/json");
        // The signature is computed over the finished payload object, which is the same object
        // later serialized as the body, so any field added after this line would be left out of
        // what was signed.
        String externalSign = RequestSigning.sign(payload, signer.secret);
        headerPairs[1] = new Pair<>("external-sign", externalSign);
        Map headers = kotlin.collections.MapsKt.mapOf(headerPairs);
        HttpUrl url = HttpUrl.Companion.get(this.host).newBuilder()
                .addPathSegments(StringsKt.removePrefix("/chat/chat-msg/event", "/"))
                .build();
        RequestBody body = RequestBody.Companion.create(json.encodeToString(JsonObject.Companion.serializer(), payload), JSON_MEDIA_TYPE);
        Request.Builder builder = new Request.Builder().url(url).post(body);
        // header() replaces any earlier value under the same name, so each of the two headers
        // appears once.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            builder.header((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build();
    }

    public static final class Companion {
    }
}
