/*
 * Shows LegalDocumentDialog for the terms of service through ScreenDriver and waits for its
 * WebView to appear. It then checks that the HTML given to loadDataWithBaseURL contains the
 * document's title.
 */
package com.galsalin.ui

import android.webkit.WebView
import com.galsalin.ui.account.ScreenDriver
import com.galsalin.ui.account.ScreenDriver.await
import org.junit.Assert.assertTrue
import com.galsalin.ui.account.OwnSandbox
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The terms of service open in their dialog's WebView. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnSandbox::class])
class LegalDocumentDialogTest {
    @Test
    fun termsAreLoadedIntoTheWebView() {
        ScreenDriver.show { LegalDocumentDialog(LegalDocument.TERMS_OF_SERVICE, {}, {}) }
        await { ScreenDriver.view<WebView>() != null }
        // The shadow records the last loadDataWithBaseURL call. The first 200 characters of the
        // page serve as the failure message.
        val html = shadowOf(ScreenDriver.view<WebView>()).lastLoadDataWithBaseURL.data
        assertTrue(html.take(200), html.contains("Terms of Service"))
    }
}
