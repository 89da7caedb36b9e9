/*
 * Maps up to three optional texts to an icon resource name by joining them in lowercase and
 * testing the result against fixed keywords. Returns null when no keyword test succeeds.
 */
package app.ui2;

import dg.StringsKt;
import java.util.Locale;

public abstract class GroupIconResolver {
    // Picks a group icon resource name from keywords in the lowercased texts.
    public static final String resolveGroupIcon(String first, String second, String third) {
        // Inputs that are null or matched by StringsKt.u are skipped. The first two get a trailing
        // space so words from adjacent texts do not run together.
        StringBuilder sb = new StringBuilder();
        if (first != null && !StringsKt.u(first)) {
            String lower = first.toLowerCase(Locale.ROOT);
            sb.append(lower).append(' ');
        }
        if (second != null && !StringsKt.u(second)) {
            String lower2 = second.toLowerCase(Locale.ROOT);
            sb.append(lower2).append(' ');
        }
        if (third != null && !StringsKt.u(third)) {
            String lower3 = third.toLowerCase(Locale.ROOT);
            sb.append(lower3);
        }
        String string = sb.toString();
        // Tests run in a fixed order and the first hit wins. A text that would match both an AI
        // keyword and "streaming" gets the AI icon.
        if (StringsKt.l(string, "ai tools", false)
                || StringsKt.l(string, "ai tool", false)
                || StringsKt.l(string, "aitools", false)
                || StringsKt.l(string, "ai工具", false)) {
            return "ic_group_ai_tools";
        }
        if (StringsKt.l(string, "streaming", false)) {
            return "ic_group_streaming_media";
        }
        if (StringsKt.l(string, "tiktok", false)) {
            return "ic_group_tiktok";
        }
        return null;
    }
}
