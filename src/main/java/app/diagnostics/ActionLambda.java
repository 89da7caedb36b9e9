/*
 * Wraps one text value and a changed-flag int as a two-argument callback, and the stored variant
 * picks which of three functions receives them. Variant 0 goes to ConfigScreensKt.ShowInfoText, 1
 * goes to PricingComposables.CountdownValue, and any other value goes to
 * PricingComposables.CountdownCaption; every branch returns ff.i0_2.a.
 */
package app.diagnostics;

import com.galsalin.ui.pricing.PricingComposables;

public final class ActionLambda implements vf.p_2 {
    public final int variant;
    public final String text;
    public final int changed;

    public ActionLambda(String text, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0: {
                // Bit 0 is forced on before b1.z2_2.a, so a stored changed of 4 is passed in as 5,
                // while 5 stays 5.
                int flags = b1.z2_2.a(this.changed | 1);
                ConfigScreensKt.ShowInfoText(this.text, composer, flags);
                return ff.i0_2.a;
            }
            case 1: {
                int flags = b1.z2_2.a(this.changed | 1);
                PricingComposables.CountdownValue(this.text, composer, flags);
                return ff.i0_2.a;
            }
            default: {
                int flags = b1.z2_2.a(this.changed | 1);
                PricingComposables.CountdownCaption(this.text, composer, flags);
                return ff.i0_2.a;
            }
        }
    }
}
