/*
 * Writes a Boolean into a u1_2 through setValue each time it is invoked, and returns Unit. The
 * variant given at construction fixes which value is written, so the one class serves as either
 * the clearing or the setting callback.
 */
package app.pricing;

import app.flow.u1_2;

import com.galsalin.ui.pricing.PricingComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagStateSetter implements Function0 {
    /**
     * Only 0 selects FALSE; every other int, negatives included, selects TRUE.
     */
    public final int variant;
    public final u1_2 state;

    public FlagStateSetter(u1_2 mutableState2, int i) {
        this.variant = i;
        this.state = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        u1_2 mutableState2 = this.state;
        // Variant 0 clears the flag; any other variant sets it.
        switch (i) {
            case 0: {
                List list = PricingComposables.privilegeItems;
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                List list = PricingComposables.privilegeItems;
                mutableState2.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
