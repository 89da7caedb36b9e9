package analytics;

import app.functions.SwitchFunction;

import java.util.Map;

public abstract class ParamFormatter {
    public static final String formatParams(Map p) {
        p.getClass();
        // An empty map gives "", not empty braces.
        if (p.isEmpty()) return "";
        return gf.r_2.v((Iterable) p.entrySet(), ", ", " {", "}", new SwitchFunction(6), 24);
    }
}
