/*
 * Joins trimmed version, key, manufacturer and model into "v:…,s:…,M:…,m:…"; empty inputs keep
 * their labels.
 */
package app.backend;

import kotlin.text.StringsKt;

public abstract class VersionFormatter {

    public static final String formatSystemInfo(String version, String key, String manufacturer, String model) {
        return "v:" + StringsKt.trim(version).toString() + ",s:" + StringsKt.trim(key).toString() + ",M:" + StringsKt.trim(manufacturer).toString() + ",m:" + StringsKt.trim(model).toString();
    }
}
