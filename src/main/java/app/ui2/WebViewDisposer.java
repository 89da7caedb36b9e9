package app.ui2;

import android.webkit.WebView;

public final class WebViewDisposer implements b1.t0_2 {
    public final WebView webView;

    public WebViewDisposer(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        this.webView.stopLoading();
        this.webView.destroy();
    }
}
