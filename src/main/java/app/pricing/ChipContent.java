/*
 * Captures a label string, a long size value, selected and enabled flags, a callback and two ints.
 * Each time it is invoked with a b1.p_2 and an Integer, it replays them into
 * VoucherComposables2.ActionButton and returns Unit.
 */
package app.pricing;

import app.flow.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean enabled;
    public final long labelSizeUnit;
    public final String labelValue;
    public final Function0 onClick;
    public final boolean selected;

    public ChipContent(String str, long j, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.labelValue = str;
        this.labelSizeUnit = j;
        this.selected = z;
        this.enabled = z2;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // changed is ORed with 1 before z2_2.a, so its low bit is always set: 6 becomes 7 and 7
        // stays 7, while defaults is passed through unchanged.
        VoucherComposables2.ActionButton(this.labelValue, this.labelSizeUnit, this.selected, this.enabled, this.onClick, composer, z2_2.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
