package analytics;

import app.functions.AppInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FeatureFlagE {
    public static final Lazy enabled = LazyKt.lazy(new AppInitializer(12));

    public static boolean isEnabled() {
        // The value is computed on the first call and cached after that.
        return ((Boolean) enabled.getValue()).booleanValue();
    }
}
