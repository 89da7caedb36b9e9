/*
 * Creates and holds the HTTP clients the chat widget uses, each pointed at a host resolved from
 * the same config, and runs two of the calls itself. The constructor resolves hosts through
 * WidgetUrlProvider. reportSameDayLoad and swapObjects build signed requests, execute them
 * synchronously on the calling thread and parse the JSON reply. Both close the response on success
 * and on failure and let I/O errors propagate unchecked.
 */
package app.widget;

import com.cymera.chatwidget.api.CymeraConfig;

import app.ads.DispatchingTask;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import json.JsonHolder;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ChatRemoteClient {
    public final VideoUploadClient widgetClient;
    public final AudioUploadClient apiClient;
    public final ScriptConfigSource messageLogClient;
    public final JsonListClient messageSender;
    public final ImageUploadClient configClient;
    public final ChatUploadClient userClient;
    public final ProjectObjectClient projectClient;
    public final OssConfig2 objectHelper;
    public final ChatMsgEventRequestBuilder eventClient;
    public final CymeraConfig config;
    /**
     * Not assigned by the constructor, so it starts out false.
     */
    public boolean initialized;
    public final WidgetUrlProvider configHelper;
    public final ChatEventLogClient chatLoadClient;
    public final NativeSdkLogClient nativeSdkClient;

    public ChatRemoteClient(CymeraConfig config, DispatchingTask uuidProvider) {
        // A blank widget host falls back to a fixed base URL; otherwise
        // UrlResolver.ensureTrailingSlash normalizes it.
        String widgetHost = new WidgetUrlProvider(config).endpoints.config.getSetting().getWidgetHost();
        String widgetHostNormalized = !StringsKt.isBlank(widgetHost) ? UrlResolver.ensureTrailingSlash(widgetHost) : "https://example.invalid/";
        this.widgetClient = new VideoUploadClient(widgetHostNormalized, uuidProvider);
        // Each client here builds its own WidgetUrlProvider from config and asks it for a host by
        // key, either "api" or "msg".
        this.apiClient = new AudioUploadClient(new WidgetUrlProvider(config).endpoints.hostFor("api"), uuidProvider);
        this.messageLogClient = new ScriptConfigSource(new WidgetUrlProvider(config).endpoints.hostFor("msg"));
        this.messageSender = new JsonListClient(new WidgetUrlProvider(config).endpoints.hostFor("msg"), uuidProvider);
        // The widget host is read and normalized a second time for the config client, with the
        // same blank fallback.
        widgetHost = new WidgetUrlProvider(config).endpoints.config.getSetting().getWidgetHost();
        String configBaseUrl = !StringsKt.isBlank(widgetHost) ? UrlResolver.ensureTrailingSlash(widgetHost) : "https://example.invalid/";
        this.configClient = new ImageUploadClient(configBaseUrl, uuidProvider);
        this.userClient = new ChatUploadClient(new WidgetUrlProvider(config).endpoints.hostFor("api"), uuidProvider);
        this.projectClient = new ProjectObjectClient(new WidgetUrlProvider(config).endpoints.hostFor("api"), uuidProvider);
        this.objectHelper = new OssConfig2();
        this.eventClient = new ChatMsgEventRequestBuilder((new WidgetUrlProvider(config)).endpoints.hostFor("msg"));
        this.chatLoadClient = new ChatEventLogClient((new WidgetUrlProvider(config)).endpoints.hostFor("msg"));
        this.config = config;
        this.configHelper = new WidgetUrlProvider(config);
        String hostMapping = configHelper.endpoints.config.getSetting().getWidgetHost();
        // The native log host is looked up in UrlResolver.hostMappings by the normalized widget
        // host; a blank host or a host with no entry leaves nativeSdkClient null.
        String nativeLogHost = StringsKt.isBlank(hostMapping) ? null : (String) UrlResolver.hostMappings.get(UrlResolver.ensureTrailingSlash(hostMapping));
        NativeSdkLogClient nativeSdkClient = null;
        if (nativeLogHost != null) {
            String license = config.getLicense();
            nativeSdkClient = new NativeSdkLogClient(nativeLogHost, license, uuidProvider);
        }
        // A null nativeSdkClient makes reportSameDayLoad return false without any network call.
        this.nativeSdkClient = nativeSdkClient;
    }

    /**
     * Sends one native-SDK load log entry and returns true only when the server answers with a
     * numeric code of 0; it returns false when there is no native log client, when code is a
     * string, or when it is any other number. I/O and parse failures are rethrown unchecked
     * through sneakyThrow.
     */
    public final Boolean reportSameDayLoad(String timestamp, String sdkVersion) {
        try {
            boolean reported = false;
            NativeSdkLogClient client = nativeSdkClient;
            if (client != null) {
                Pair[] params = new Pair[3];
                JsonObjectBuilder dataBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(dataBuilder, "plugin_id", client.license);
                JsonElementBuildersKt.put(dataBuilder, "type", "native_sdk_same_day_load");
                JsonElementBuildersKt.put(dataBuilder, "version", sdkVersion);
                JsonObjectBuilder logDataBuilder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(logDataBuilder, "platform", "android");
                JsonElementBuildersKt.put(logDataBuilder, "timestamp", timestamp);
                JsonElementBuildersKt.put(logDataBuilder, "generation", "v2");
                // log_data is nested as an object inside data, giving {"plugin_id":license,
                // "type":"native_sdk_same_day_load", "version":sdkVersion,
                // "log_data":{"platform":"android", "timestamp":timestamp, "generation":"v2"}}.
                dataBuilder.put("log_data", logDataBuilder.build());
                JsonObject data = dataBuilder.build();
                params[0] = new Pair<>("log_type", "CHAT_LOAD");
                // The whole data object is base64-encoded as text, and base_encode=1 is sent
                // beside it to mark the field as encoded.
                String encodedData = ResponseParser.base64Encode(data.toString());
                params[1] = new Pair<>("data", encodedData);
                params[2] = new Pair<>("base_encode", "1");
                LinkedHashMap form = gf.l0_2.e(params);
                // The same form map is the signer's input for the query string and is later
                // written field by field into the POST body, so both carry the same three fields.
                LinkedHashMap query = ((RequestSigner2) client.configProvider.invoke()).buildQueryParams(form);
                HttpUrl.Builder urlBuilder = HttpUrl.Companion.get(client.baseUrl).newBuilder().addPathSegments("client/log/log");
                ResponseParser.addQueryParameters(urlBuilder, query);
                HttpUrl url = urlBuilder.build();
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry entry : (Set<Map.Entry>) form.entrySet()) {
                    formBuilder.add((String) entry.getKey(), (String) entry.getValue());
                }
                FormBody body = formBuilder.build();
                Request request = new Request.Builder().url(url).post(body).build();
                // execute() blocks the calling thread until the reply arrives.
                Response response = client.httpClient.newCall(request).execute();
                boolean success;
                try {
                    ResponseBody responseBody = response.body();
                    JsonPrimitive code = JsonElementKt.getJsonPrimitive((JsonElement) gf.l0_2.c("code",
                            JsonElementKt.getJsonObject(JsonHolder.json.parseToJsonElement(responseBody.string()))));
                    if (!code.isString()) {
                        Integer value = JsonElementKt.getIntOrNull(code);
                        // getIntOrNull yields null for a non-integer code such as 1.5, which
                        // counts as failure; 0 is the only success value.
                        success = value != null && value.intValue() == 0;
                    } else {
                        success = false;
                    }
                } catch (Throwable e) {
                    // closeFinally closes the response while keeping the original exception as the
                    // one that is thrown.
                    CloseableKt.closeFinally(response, e);
                    throw e;
                }
                response.close();
                if (success) {
                    reported = true;
                }
            }
            return reported;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Posts a list of SwapObject entries to the swap-object endpoint and returns what
     * ResponseParser.parseSwapResult reads from the reply. Each entry becomes {"id", "bucket",
     * "object"}; the JSON array is base64-encoded and sent twice, as the signed "object" query
     * parameter and as the "object" field of the JSON body. An empty list still makes a request,
     * with the encoded text of "[]".
     */
    public final List swapObjects(List objects) throws IOException {
        ProjectObjectClient client = this.projectClient;
        JsonArrayBuilder arrayBuilder = new JsonArrayBuilder();
        for (Object element : objects) {
            // Every element must be a SwapObject, or the cast throws ClassCastException.
            SwapObject item = (SwapObject) element;
            JsonObjectBuilder itemBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(itemBuilder, "id", item.id);
            JsonElementBuildersKt.put(itemBuilder, "bucket", item.bucket);
            JsonElementBuildersKt.put(itemBuilder, "object", item.objectKey);
            arrayBuilder.add(itemBuilder.build());
        }
        String encodedObjects = ResponseParser.base64Encode(arrayBuilder.build().toString());
        LinkedHashMap query = ((RequestSigner2) client.paramsProvider.invoke()).buildQueryParams(gf.l0_2.g(new Pair<>("object", encodedObjects)));
        HttpUrl.Builder urlBuilder = HttpUrl.Companion.get(client.baseUrl).newBuilder()
                .addPathSegments("sys/project/project/swap-object-v2");
        ResponseParser.addQueryParameters(urlBuilder, query);
        HttpUrl url = urlBuilder.build();
        RequestBody.Companion companion = RequestBody.Companion;
        JsonObjectBuilder bodyBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(bodyBuilder, "object", encodedObjects);
        RequestBody body = companion.create(bodyBuilder.build().toString(), MediaType.Companion.get("application/json"));
        Request request = new Request.Builder().url(url).post(body).build();
        // Synchronous call; the response is closed on both the normal path and the exception path.
        Response response = client.httpClient.newCall(request).execute();
        List result;
        try {
            ResponseBody responseBody = response.body();
            result = ResponseParser.parseSwapResult(responseBody.string());
        } catch (Throwable e) {
            CloseableKt.closeFinally(response, e);
            throw e;
        }
        response.close();
        return result;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked exception pass through a method that does not
        // declare it; the return type only exists so callers can write throw.
        throw (T) thrown;
    }
}
