/*
 * Forwards a text, an enabled flag, an optional Double amount, a currency string and a callback to
 * PricingComposables.VoucherRow on each invoke. It passes flags ORed with 1 through z2_2.a.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.ui.pricing.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PricingRowContent implements Function2 {
    /**
     * The amount is a boxed Double, so a null amount goes to VoucherRow as is; nothing here
     * substitutes a default.
     */
    public final Double amount;
    public final String currency;
    public final boolean enabled;
    public final int flags;
    public final Function0 onClick;
    public final String text;

    public PricingRowContent(String str, boolean z, Double d, String str2, Function0 function0, int i) {
        this.text = str;
        this.enabled = z;
        this.amount = d;
        this.currency = str2;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = z2_2.a(this.flags | 1);
        PricingComposables.VoucherRow(this.text, this.enabled, this.amount, this.currency, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
