/*
 * Shows an HTML document loaded from app assets (the privacy or terms file, chosen by document
 * type and the first configured locale) inside a WebView. It picks a style, wraps the asset text
 * in a fixed page template, builds and configures one WebView for that page, and hands the view to
 * b1.x0_2.c and, through WebViewContentLambda, to k_2.a along with onBack. The page string, the
 * WebView and the ViewTransform are each cached through P and k0, and each is rebuilt when its
 * check or the type bit test is true or P() returns the sentinel. After either branch, the scope
 * from t() receives a DelegatingContentLambda.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.flow.Composer;
import app.flow.ComposerImpl;

import com.google.android.gms.internal.measurement.tb_2;

import dg.Charsets;
import dg.n_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

import app.ui.popup.k_2;
import app.ui.popup.p0_2;

import rf.b_2;
import rf.l_2;

import vf.Function0;
import vf.Function1;

public abstract class LegalDocumentView {

    public static final void showLegalDocument(
            LegalDocumentType type, Function0 onBack, Function0 onRetry,
            AuthStyle authScreenBackground, boolean useStatusBar, boolean useNavigationBar,
            Composer composer, int i4, int i5) {

        type.getClass();
        onBack.getClass();
        onRetry.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(253259372);
        // The type contributes 4 or 2 based on d(type.ordinal()), and each later argument
        // contributes its own bit pair; the caller's i4 is merged in.
        int i6 = (composerImpl.d(type.ordinal()) ? 4 : 2) | i4 | (composerImpl.h(onBack) ? 32 : 16) |
                (composerImpl.h(onRetry) ? 256 : 128) | (composerImpl.f(authScreenBackground) ? 2048 : 1024) | (composerImpl.g(useStatusBar) ? 16384 : 8192);
        // Bit 32 of i5 marks useNavigationBar as defaulted, which sets both bits 196608 (131072 |
        // 65536). If i4 already holds either of those bits, g is not called for it.
        int i7 = i5 & 32;
        if (i7 != 0) {
            i6 |= 196608;
        } else if ((i4 & 196608) == 0) {
            i6 |= composerImpl.g(useNavigationBar) ? 131072 : 65536;
        }

        // 74898 is 74899 minus one, so S gets a false flag only when every bit of 74899 except bit
        // 0 is set in i6.
        if (composerImpl.S(i6 & 1, (74899 & i6) != 74898)) {
            // A defaulted useNavigationBar is forced to true, overriding whatever value was
            // passed.
            if (i7 != 0) {
                useNavigationBar = true;
            }
            AuthStyle style = authScreenBackground;
            // useStatusBar forces AuthStyle.LIGHT, and copy then takes LIGHT's colors with
            // w1.e0_2.c as the fifth constructor argument. Without it, both style and copy are the
            // caller's style.
            if (useStatusBar) {
                style = AuthStyle.LIGHT;
            }

            AuthStyle copy;
            if (useStatusBar) {
                long color = w1.e0_2.c;
                long color2 = style.screenBg;
                long color3 = style.fieldBg;
                long color4 = style.fieldBorder;
                long color5 = style.primary;
                long color6 = style.text;
                long color7 = style.subText;
                long color8 = style.infoText;

                copy = new AuthStyle(color2, color3, color4,
                        color5, color, color6, color7, color8);
            } else {
                copy = style;
            }

            // Only the first configured locale is read, both here and again inside the caching
            // block.
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b_4);
            Locale locale = context.getResources().getConfiguration().getLocales().get(0);
            // True when the type's bit pair came out as 4 and i4 added no other bit in the 14
            // mask. For example, i4 = 0 with d(...) true gives 4, so z2 is true.
            boolean z2 = (i6 & 14) == 4;
            boolean localeChanged = composerImpl.f(locale) | z2;

            Object remembered = composerImpl.P();
            Object emptyValue = Composer.a_2.a;
            if (localeChanged || remembered == emptyValue) {
                Configuration configuration = context.getResources().getConfiguration();

                // Chinese locales get the zh documents, all others the en ones
                Locale locale2 = configuration.getLocales().get(0);
                boolean language = locale2 != null && locale2.getLanguage() != null
                        && n_2.J(locale2.getLanguage(), "zh", false);

                // Ordinal 0 keeps the English privacy name unless the language test passes, and
                // ordinal 1 picks a terms file. Any other ordinal calls tb_2.r() and returns from
                // the whole method, so nothing is cached or shown and no scope lambda is stored.
                String assetName = "legal/privacy_en.html";
                switch (type.ordinal()) {
                    case 0:
                        if (language) {
                            assetName = "legal/privacy_zh.html";
                            break;
                        }
                        break;
                    case 1:
                        assetName = language ? "legal/terms_zh.html" : "legal/terms_en.html";
                        break;
                    default:
                        tb_2.r();
                        return;
                }

                String str;

                // An IOException from opening or reading the asset is rethrown as is through
                // sneakyThrow. After a successful read the reader is closed; if the read throws,
                // b_2.a receives the reader and the Throwable before it is rethrown.
                try {
                    InputStream inputStream = context.getAssets().open(assetName);
                    inputStream.getClass();

                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.a);
                    // 8192 is the reader's buffer size in chars.
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);

                    try {
                        str = l_2.a(bufferedReader);
                    } catch (Throwable th) {
                        b_2.a(bufferedReader, th);
                        throw th;
                    }
                    bufferedReader.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }

                // The asset text is placed between the template's opening body tag and the closing
                // tags, so it inherits the template's viewport and style rules.
                StringBuilder sb = new StringBuilder();
                sb.append("\n<html>\n<head>\n  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">\n  <style>\n    * {\n      box-sizing: border-box;\n      color: #202124;\n    }\n    body {\n      margin: 0;\n      padding: 6px 14px 24px 14px;\n      font-family: sans-serif;\n      font-size: 15px;\n      line-height: 1.72;\n      background: #ffffff;\n    }\n    .updated {\n      margin: 0 0 18px 0;\n      color: #3d3d3d;\n      font-size: 14px;\n    }\n    p {\n      margin: 0 0 16px 0;\n    }\n    h2 {\n      margin: 22px 0 14px 0;\n      font-size: 17px;\n      line-height: 1.5;\n      font-weight: 700;\n    }\n    ul {\n      margin: 0 0 16px 0;\n      padding-left: 1.6em;\n    }\n    li {\n      margin-bottom: 9px;\n    }\n  </style>\n</head>\n<body>\n");
                sb.append(str);
                sb.append("\n</body>\n</html>\n");
                // The value cached by k0 and later loaded into the WebView is n_2.Z applied to the
                // full page, not the raw asset text.
                remembered = n_2.Z(sb.toString());

                composerImpl.k0(remembered);
            }

            String str2 = (String) remembered;
            // The type bit test is recomputed, so htmlChanged is true either when f(str2) is true
            // or when the type bits equal 4; in both cases a new WebView is built.
            z2 = (i6 & 14) == 4;
            boolean htmlChanged = composerImpl.f(str2) | z2;

            remembered = composerImpl.P();
            if (htmlChanged || remembered == emptyValue) {
                WebView webView = new WebView(context);
                // -1 is opaque white as an ARGB int, and over-scroll mode 2 is OVER_SCROLL_NEVER.
                // JavaScript, DOM storage, file access, content access and zoom are all switched
                // off.
                webView.setBackgroundColor(-1);
                webView.setOverScrollMode(2);
                webView.getSettings().setJavaScriptEnabled(false);
                webView.getSettings().setDomStorageEnabled(false);
                webView.getSettings().setAllowFileAccess(false);
                webView.getSettings().setAllowContentAccess(false);
                webView.getSettings().setSupportZoom(false);
                webView.setVerticalScrollBarEnabled(true);
                webView.setWebViewClient(new WebViewClient());
                // With a null base URL and a null history URL, the page string is loaded directly
                // as UTF-8 text/html.
                webView.loadDataWithBaseURL((String) null, str2, "text/html", "utf-8", (String) null);

                composerImpl.k0(webView);
                remembered = webView;
            }

            WebView webView2 = (WebView) remembered;
            // ViewTransform(webView2, 0) is cached the same way, with h(webView2) and the sentinel
            // check deciding when a new one is made.
            boolean viewChanged = composerImpl.h(webView2);
            remembered = composerImpl.P();
            if (viewChanged || remembered == emptyValue) {
                remembered = new ViewTransform(webView2, 0);
                composerImpl.k0(remembered);
            }

            b1.x0_2.c(webView2, (Function1) remembered, composerImpl);
            p0_2 properties = new p0_2(3);
            WebViewContentLambda contentLambda = new WebViewContentLambda(useStatusBar, style, useNavigationBar, type, onBack, webView2, copy, onRetry);
            // onBack's bit pair moves from 32/16 in i6 down to 4/2 through the shift by 3 and the
            // mask 14, and 432 is added.
            k_2.a(onBack, properties, j1.h_2.b(7205955, contentLambda, composerImpl), composerImpl, (i6 >> 3 & 14) | 432, 0);

        } else {
            composerImpl.V();
        }

        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            // Receives useNavigationBar after defaulting (true when bit 32 of i5 was set) and the
            // caller's unmodified authScreenBackground.
            scope.d = new DelegatingContentLambda(type, onBack, onRetry, authScreenBackground, useStatusBar, useNavigationBar, i4, i5);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception object propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
