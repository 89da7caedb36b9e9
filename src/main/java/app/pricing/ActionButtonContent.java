/*
 * Stores an amount and a click callback. On each invoke it casts the first argument to b1.p_2,
 * passes amount, onClick, that object and z2_2.a(1) to PricingComposables.CountdownClock, and
 * returns Unit.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.ui.pricing.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final long amount;
    public final Function0 onClick;
    public final int variant;

    public ActionButtonContent(long j, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.amount = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                PricingComposables.CountdownClock(this.amount, this.onClick, composer, z2_2.a(1));
                break;
            default:
                PricingComposables.CountdownClock(this.amount, this.onClick, composer, z2_2.a(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
