/*
 * Provides helpers for message text: a translated message-type label in brackets, HTML tag removal
 * with whitespace collapsing, and JSON parsing that returns null on any Exception.
 */
package app.chat.ui2;

import dg.Regex;
import format.StringFormat;
import json.JsonHolder;

public abstract class MessageTextUtils {
    public static final String formatMessageType(String messageType, String language) {
        // For messageType "image" the key is "msgType.image", and the result is its translation
        // wrapped as "[...]".
        return StringFormat.surround("[", LocalStringsKt.translateWithMap(language, StringFormat.concat("msgType.", messageType), gf.l0_2.b()), "]");
    }

    public static final String stripHtml(String content) {
        String withoutTags = new Regex("<[^>]+>").replace(content, "");
        return dg.n_2.W(new Regex("\\s+").replace(withoutTags, " ")).toString();
    }

    public static final vg.a0_2 parseJsonOrNull(String content) {
        try {
            vg.b_2 codec = JsonHolder.codec;
            return vg.l_2.g(codec.c(content));
        } catch (Exception e) {
            return null;
        }
    }
}
