/*
 * Bundles a base host string with an ApiKeyHolder and a dedicated OkHttpClient; it builds no
 * requests itself, so callers read these public fields directly.
 */
package app.widget;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class ChatEventLogClient {
    private static final Companion Companion = new Companion();
    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json");
    public final String host;
    public final ApiKeyHolder signer;
    public final Call.Factory client;

    public ChatEventLogClient(String host) {
        this.host = host;
        this.signer = new ApiKeyHolder();
        this.client = new OkHttpClient();
    }

    public static final class Companion {
    }
}
