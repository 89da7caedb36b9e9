/*
 * A two-argument composable callback. It renders PricingComposables.OrderStatusContent with the
 * payment state and the three action callbacks it captured, then returns the unit value. The first
 * argument is cast to the composer, and the second argument is ignored.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.ui.pricing.PaymentState;
import com.galsalin.ui.pricing.PricingComposables;

public final class PricingActionInvoker implements vf.p_2 {
    public final int switchCase;
    public final PaymentState state;
    public final vf.a_2 onAction;
    public final vf.a_2 onDismiss;
    public final vf.a_2 onConfirm;

    public PricingActionInvoker(PaymentState paymentState, vf.a_2 onAction, vf.a_2 onDismiss, vf.a_2 onConfirm, int changed, int switchCase) {
        this.switchCase = switchCase;
        this.state = paymentState;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 and every other value of switchCase make the same call, so all values render
        // alike.
        switch (this.switchCase) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                // The changed flags are derived from the constant 1 on every call, not from a
                // stored value.
                int changed = z2_2.a(1);
                PricingComposables.OrderStatusContent(this.state, this.onAction, this.onDismiss, this.onConfirm, composer, changed);
                return ff.i0_2.a;
            }
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = z2_2.a(1);
                PricingComposables.OrderStatusContent(this.state, this.onAction, this.onDismiss, this.onConfirm, composer, changed);
                return ff.i0_2.a;
            }
        }
    }
}
