/*
 * Holds the base URL, license and signer provider for native-SDK log calls, with its own
 * OkHttpClient; configProvider must return a RequestSigner2, and reportSameDayLoad sends the
 * license as plugin_id.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class NativeSdkLogClient {
    public final String baseUrl;
    public final String license;
    public final Function0 configProvider;
    public final Call.Factory httpClient;

    public NativeSdkLogClient(String baseUrl, String license, Function0 configProvider) {
        this.baseUrl = baseUrl;
        this.license = license;
        this.configProvider = configProvider;
        this.httpClient = new OkHttpClient();
    }
}
