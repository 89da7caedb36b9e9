/*
 * Stops any page load on the held WebView and then destroys it when the effect is disposed.
 */
package app.ui2;

import android.webkit.WebView;

public final class WebViewDisposer implements androidx.compose.runtime.DisposableEffectResult {
    public final WebView webView;

    public WebViewDisposer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        // destroy comes last because the WebView must not be used after it.
        this.webView.stopLoading();
        this.webView.destroy();
    }
}
