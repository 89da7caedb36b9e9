/*
 * Stores a value in a Bundle by its runtime type: null is skipped, Integer widens to long and
 * Float to double, and any other type is stored as its toString text.
 */
package analytics;

import android.os.Bundle;

public abstract class BundleWriter {
    public static final void putBundleValue(Bundle bundle, String key, Object v) {
        if (v == null) return;
        if (v instanceof String) { bundle.putString(key, (String) v); return; }
        if (v instanceof Integer) { bundle.putLong(key, ((Number) v).intValue()); return; }
        if (v instanceof Long) { bundle.putLong(key, ((Number) v).longValue()); return; }
        if (v instanceof Double) { bundle.putDouble(key, ((Number) v).doubleValue()); return; }
        // Widening is exact in binary, so 0.1f is stored as 0.10000000149011612, not 0.1.
        if (v instanceof Float) { bundle.putDouble(key, ((Number) v).floatValue()); return; }
        bundle.putString(key, v.toString());
    }
}
