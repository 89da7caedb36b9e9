package analytics;

import app.functions.AppInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FeatureFlagZ {
    public static final Lazy enabled = LazyKt.lazy(new AppInitializer(11));

    public static boolean isEnabled() {
        // The value is computed on the first call and cached after that.
        return ((Boolean) enabled.getValue()).booleanValue();
    }
}
