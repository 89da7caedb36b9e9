/*
 * A lazily created flag whose value is always true; isEnabled unwraps the cached Boolean.
 */
package analytics;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FeatureFlagT {
    public static final Lazy enabled = LazyKt.lazy(() -> true);

    public static boolean isEnabled() {
        return ((Boolean) enabled.getValue()).booleanValue();
    }
}
