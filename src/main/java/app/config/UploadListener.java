/*
 * One-method callback taking a URL, status code, throwable, byte array and map.
 */
package app.config;

import java.util.Map;

public interface UploadListener {
    void onComplete(String url, int statusCode, Throwable error, byte receipts[], Map currencyConfig);
}
