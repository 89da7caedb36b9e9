/*
 * Composable content lambda that forwards its stored palette, label, hint, enabled and selected
 * flags and click action to RalsavoScreens.IconRowWithLabels.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReferralInfoContent implements Function2 {
    public final c2.e_2 palette;
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;

    public ReferralInfoContent(c2.e_2 palette, String label, String hint, boolean enabled, boolean selected, Function0 onClick, int i) {
        this.palette = palette;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed, which throws if it is null, and then discarded. The row
        // always receives b1.z2_2.a(1) as its flag value.
        int changedFlags = b1.z2_2.a(1);
        RalsavoScreens.IconRowWithLabels(this.palette, this.label, this.hint, this.enabled, this.selected, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
