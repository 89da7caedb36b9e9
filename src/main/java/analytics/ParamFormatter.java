/*
 * Formats a map as " {a=1, b=2}" with a leading space, or as an empty string when empty; a null
 * map throws.
 */
package analytics;


import java.util.Map;

public abstract class ParamFormatter {
    public static final String formatParams(Map p) {
        p.getClass();
        if (p.isEmpty()) return "";
        return kotlin.collections.CollectionsKt.joinToString(p.entrySet(), ", ", " {", "}", -1, "...", null);
    }
}
