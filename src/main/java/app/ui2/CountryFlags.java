/*
 * Turns country data into a flag emoji. resolveCountryCode first tries the code, then the fallback
 * code, each reduced by normalizeCountryCode to exactly two lowercase ASCII letters. If neither
 * works, it searches the fallback name for a whole-word alias. flagEmoji turns the two letters
 * into a pair of regional indicator symbols, or returns a globe when nothing resolves.
 */
package app.ui2;

import java.util.Locale;
import java.util.Map;

import ff.s_2;

import gf.l0_2;

import dg.n_2;

public abstract class CountryFlags {
    /**
     * Keys are lowercase because they are matched against a lowercased name, and values are
     * re-normalized before use.
     */
    public static final Object countryAliases = l0_2.h(
        new s_2<>("united kingdom", "gb"),
        new s_2<>("uk", "gb"),
        new s_2<>("hong kong", "hk"),
        new s_2<>("taiwan", "tw"),
        new s_2<>("united states", "us"),
        new s_2<>("usa", "us")
    );

    public static final String flagEmoji(String countryCode, String fallbackCountryCode, String fallbackCountryName) {
        String countryCode2 = resolveCountryCode(countryCode, fallbackCountryCode, fallbackCountryName);
        if (countryCode2 != null) {
            char charAt = countryCode2.charAt(0);
            char charAt2 = countryCode2.charAt(1);
            // Each letter maps to its regional indicator symbol
            char[] chars = Character.toChars(charAt - 'a' + 127462);
            chars.getClass();
            String str = new String(chars);
            char[] chars2 = Character.toChars(charAt2 - 'a' + 127462);
            chars2.getClass();
            return str.concat(new String(chars2));
        } else {
            return "🌐";
        }
    }

    public static final String normalizeCountryCode(String value) {
        String s = null;
        if (value == null || n_2.u(value)) {
            return null;
        }
        String lowerCase = n_2.W(value).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String stripDiacritics = n_2.O(lowerCase);
        StringBuilder sb = new StringBuilder();
        int length = stripDiacritics.length();
        for (int i = 0; i < length; i++) {
            char charAt = stripDiacritics.charAt(i);
            // '{' is the character after 'z', so only a–z pass; for example, a lowercased "g-b"
            // filters to "gb".
            if ('a' <= charAt && charAt < '{') {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        // Only a result of exactly two letters is accepted, so "usa" yields null and resolution
        // moves on to the next source.
        if (sb2.length() == 2) {
            s = sb2;
        }
        return s;
    }

    public static final String resolveCountryCode(String countryCode, String fallbackCountryCode, String fallbackCountryName) {
        String countryCode2 = normalizeCountryCode(countryCode);
        if (countryCode2 != null) {
            return countryCode2;
        }
        String fallbackCountryCode2 = normalizeCountryCode(fallbackCountryCode);
        if (fallbackCountryCode2 != null) {
            return fallbackCountryCode2;
        }
        // A null name becomes an empty string, so the check below handles it and returns null.
        if (fallbackCountryName == null || (fallbackCountryName = n_2.W(fallbackCountryName).toString()) == null || (fallbackCountryName = fallbackCountryName.toLowerCase(Locale.ROOT)) == null) {
            fallbackCountryName = "";
        }
        if (n_2.u(fallbackCountryName)) {
            return null;
        }
        for (Map.Entry entry : ((Map<?, ?>) countryAliases).entrySet()) {
            // The lookarounds demand no letter on either side, so "uk" matches "uk (london)" but
            // not "ukraine"; quote keeps the key literal.
            if (java.util.regex.Pattern.compile("(?<!\\p{L})" + java.util.regex.Pattern.quote((String) entry.getKey()) + "(?!\\p{L})").matcher(fallbackCountryName).find()) {
                return normalizeCountryCode((String) entry.getValue());
            }
        }
        // No match returns null, which flagEmoji turns into the globe.
        return null;
    }
}
