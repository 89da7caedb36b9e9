/*
 * Static helpers that turn promotion protocol values into app values. One maps the protocol
 * promotion type to the domain enum, one picks a string from a language-suffixed text map, and one
 * converts a time period into a day count.
 */
package app.data.promotion;

import pridetra.types.Common;
import pridetra.types.PromotionOuterClass;

import com.galsalin.domain.model.PromotionType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Map;

public abstract class PromotionUtilsKt {
    /**
     * DISCOUNT and FREEVIP map by name, and every other value becomes VOUCHER. A null argument
     * throws NullPointerException, as any switch on an enum does.
     */
    public static final PromotionType toDomainType(PromotionOuterClass.PromotionType promotionType) {
        switch (promotionType) {
            case DISCOUNT:
                return PromotionType.DISCOUNT;
            case FREEVIP:
                return PromotionType.FREEVIP;
            default:
                return PromotionType.VOUCHER;
        }
    }

    public static final String localizedText(String key, Map<String, String> map) {
        // Keys have the form key_zhs or key_en. A default locale language of "zh" selects zhs and
        // any other language selects en, so key "title" in a Chinese locale is looked up first as
        // "title_zhs".
        String language = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "zh") ? "zhs" : "en";
        String text = map.get(key + '_' + language);
        if (text == null) {
            text = "";
        }
        // A missing entry and an empty entry both fall through to the other language. If that
        // entry is missing too, the result is an empty string, never null.
        if (text.length() != 0) {
            return text;
        }
        // Fall back to the other language's text
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append('_');
        sb.append(!language.equals("zhs") ? "zhs" : "en");
        String fallback = map.get(sb.toString());
        return fallback == null ? "" : fallback;
    }

    public static final double toDays(Common.TimePeriod timePeriod) {
        int num = timePeriod.getNum();
        // Zero or negative counts give 0, and so does a null or unmatched period. Months count as
        // 30 days and years as 365, so 2 MONTH gives 60.0 and 36 HOUR gives 1.5.
        if (num <= 0) {
            return 0.0d;
        }
        Common.Period period = timePeriod.getPeriod();
        if (period == null) {
            return 0.0d;
        }
        switch (period) {
            case DAY:
                return (double) num;
            case WEEK:
                return ((double) num) * 7.0d;
            case MONTH:
                return ((double) num) * 30.0d;
            case YEAR:
                return ((double) num) * 365.0d;
            case HOUR:
                return ((double) num) / 24.0d;
            case MINUTES:
                return ((double) num) / 1440.0d;
            default:
                return 0.0d;
        }
    }
}
