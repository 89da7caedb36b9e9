/*
 * Holds the base URL, signer provider and a dedicated OkHttpClient that
 * ChatRemoteClient.swapObjects uses to post to the swap-object endpoint.
 */
package app.widget;

import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class ProjectObjectClient {
    public final Function0 paramsProvider;
    public final String baseUrl;
    public final Call.Factory httpClient;

    public ProjectObjectClient(String baseUrl, Function0 paramsProvider) {
        this.baseUrl = baseUrl;
        this.paramsProvider = paramsProvider;
        this.httpClient = new OkHttpClient();
    }
}
