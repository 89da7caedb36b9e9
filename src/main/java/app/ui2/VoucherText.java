/*
 * Picks voucher title or content text for the device language. The language is "zhs" when the
 * default locale language equals "zh" ignoring case, otherwise "en", and it selects a "title_" or
 * "content_" key in the voucher's extends map. A missing or blank value falls back to the other
 * language, then to the voucher's own title or content.
 */
package app.ui2;

import com.galsalin.domain.model.AppVoucher;

import java.util.Locale;

public abstract class VoucherText {
    public static final String getLocalizedContent(AppVoucher voucher) {
        String str;
        voucher.getClass();
        // For example, a default locale with language "zh" looks up "content_zhs" first and
        // "content_en" second.
        if (kotlin.text.StringsKt.equals(Locale.getDefault().getLanguage(), "zh", true)) {
            str = "zhs";
        } else {
            str = "en";
        }
        String other = "zhs".equals(str) ? "en" : "zhs";
        // A non-String value under this key throws ClassCastException at the cast.
        String ex = (String) voucher.getExtends().get("content_".concat(str));
        if (ex != null) {
            if (kotlin.text.StringsKt.isBlank(ex)) {
                ex = null;
            }
            if (ex != null) {
                return ex;
            }
        }
        // Fall back to the other language, then to the plain content
        String ex2 = (String) voucher.getExtends().get("content_".concat(other));
        if (ex2 == null || kotlin.text.StringsKt.isBlank(ex2)) {
            ex2 = null;
        }
        return ex2 != null ? ex2 : voucher.getContent();
    }

    /**
     * Throws NullPointerException if either argument is null, even the one not returned.
     */
    public static final String pickByLanguage(String en, String zhs) {
        en.getClass();
        zhs.getClass();
        return kotlin.text.StringsKt.equals(Locale.getDefault().getLanguage(), "zh", true) ? zhs : en;
    }

    /**
     * Mirrors getLocalizedContent, using "title_" keys and getTitle as the last fallback.
     */
    public static final String getLocalizedTitle(AppVoucher voucher) {
        String str;
        voucher.getClass();
        if (kotlin.text.StringsKt.equals(Locale.getDefault().getLanguage(), "zh", true)) {
            str = "zhs";
        } else {
            str = "en";
        }
        String other = "zhs".equals(str) ? "en" : "zhs";
        String ex = (String) voucher.getExtends().get("title_".concat(str));
        if (ex != null) {
            if (kotlin.text.StringsKt.isBlank(ex)) {
                ex = null;
            }
            if (ex != null) {
                return ex;
            }
        }
        // Fall back to the other language, then to the plain title
        String ex2 = (String) voucher.getExtends().get("title_".concat(other));
        if (ex2 == null || kotlin.text.StringsKt.isBlank(ex2)) {
            ex2 = null;
        }
        return ex2 != null ? ex2 : voucher.getTitle();
    }
}
