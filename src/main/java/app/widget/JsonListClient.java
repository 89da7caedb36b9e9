/*
 * Fetches a JSON list with a signed GET request. fetchJsonList asks paramsProvider for a
 * RequestSigner2 on each call, merges the caller's params with its common parameters into the
 * query string, turns the signed query into request headers, runs the call synchronously and
 * parses the body with ResponseParser.parseList.
 */
package app.widget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class JsonListClient {
    public final String baseUrl;
    /**
     * Invoked once per request, so the signer may differ between calls; it must return a
     * RequestSigner2 or the cast fails.
     */
    public final Function0 paramsProvider;
    public final Call.Factory httpClient;

    public JsonListClient(String baseUrl, Function0 paramsProvider) {
        this.baseUrl = baseUrl;
        this.paramsProvider = paramsProvider;
        this.httpClient = new OkHttpClient();
    }

    public final ArrayList fetchJsonList(String path, LinkedHashMap params) {
        try {
            RequestSigner2 signer = (RequestSigner2) this.paramsProvider.invoke();
            LinkedHashMap query = signer.withCommonParams(params);
            HttpUrl.Builder urlBuilder = HttpUrl.Companion.get(this.baseUrl).newBuilder().addPathSegments(path);
            ResponseParser.addQueryParameters(urlBuilder, query);
            HttpUrl url = urlBuilder.build();
            Request.Builder requestBuilder = new Request.Builder().url(url).get();
            // Headers are computed from the full query, common parameters included, so they
            // reflect exactly what is in the URL.
            for (Map.Entry entry : (Set<Map.Entry>) signer.signParams(query).entrySet()) {
                requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
            }
            Response response = this.httpClient.newCall(requestBuilder.build()).execute();
            ArrayList list;
            try {
                ResponseBody body = response.body();
                list = ResponseParser.parseList(body.string());
            } catch (Throwable e) {
                // Closes the response but rethrows the original error; checked exceptions then
                // leave through sneakyThrow.
                CloseableKt.closeFinally(response, e);
                throw e;
            }
            response.close();
            return list;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
