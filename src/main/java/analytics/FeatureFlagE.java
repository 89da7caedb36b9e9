/*
 * Enables the flag when the literal key string is non-blank; the check runs once, on the first
 * isEnabled call, and is then cached.
 */
package analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class FeatureFlagE {
    public static final Lazy enabled = LazyKt.lazy(() -> !StringsKt.isBlank("YOUR_API_KEY"));

    public static boolean isEnabled() {
        return ((Boolean) enabled.getValue()).booleanValue();
    }
}
