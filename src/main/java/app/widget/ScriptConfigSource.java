/*
 * Pairs a URL with its own OkHttpClient; it performs no requests itself.
 */
package app.widget;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class ScriptConfigSource {
    public final String url;
    public final Call.Factory client;

    public ScriptConfigSource(String url) {
        this.client = new OkHttpClient();
        this.url = url;
    }
}
