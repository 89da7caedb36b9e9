/*
 * Composable content lambda that passes its stored width, height and padding to
 * ReferralScreenKt.ReferralStatsRow. It ignores the incoming change bits and always passes
 * b1.z2_2.a(1).
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReferralSectionContent implements Function2 {
    public final int width;
    public final int height;
    public final int padding;

    public ReferralSectionContent(int width, int height, int padding, int defaults) {
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = b1.z2_2.a(1);
        ReferralScreenKt.ReferralStatsRow(this.width, this.height, this.padding, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
