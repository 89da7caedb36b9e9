package app.backend;

import dg.n_2;

public abstract class VersionFormatter {

    /**
     * Fields are joined as v:,s:,M:,m: pairs; commas inside a value are not escaped.
     */
    public static final String formatSystemInfo(String version, String key, String manufacturer, String model) {
        return "v:" + n_2.W(version).toString() + ",s:" + n_2.W(key).toString() + ",M:" + n_2.W(manufacturer).toString() + ",m:" + n_2.W(model).toString();
    }
}
