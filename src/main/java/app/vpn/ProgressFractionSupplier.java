/*
 * Supplies a stored whole-number percent as a float fraction; for example, 45 yields 0.45.
 */
package app.vpn;

import kotlin.jvm.functions.Function0;

public final class ProgressFractionSupplier implements Function0 {
    public final int percent;

    public ProgressFractionSupplier(int percent) {
        this.percent = percent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean enabled = MainActivityKt.enabled;
        // Values are not clamped: 150 gives 1.5, and -10 gives -0.1.
        return Float.valueOf(this.percent / 100.0f);
    }
}
