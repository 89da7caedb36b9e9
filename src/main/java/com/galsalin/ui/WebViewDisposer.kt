/*
 * As a Compose disposable effect's result, this stops any page load and then destroys the WebView
 * on disposal.
 */
package com.galsalin.ui

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

internal class WebViewDisposer(
    private val webView: WebView,
) : DisposableEffectResult {

    override fun dispose() {
        webView.stopLoading()

        webView.destroy()
    }
}
