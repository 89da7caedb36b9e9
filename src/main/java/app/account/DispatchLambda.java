/*
 * Forwards a stored payload to one of four composables chosen by tag, passing the first invoke
 * argument as the composer. The payload is cast to the type each target expects, so a mismatched
 * payload throws ClassCastException. Tags 0 to 2 have their own cases; any other tag reaches the
 * steps section.
 */
package app.account;

import com.galsalin.domain.model.Order;
import com.galsalin.domain.model.ReferralContent;

public final class DispatchLambda implements vf.p_2 {

    public final int tag;
    public final Object payload;

    public DispatchLambda(Object payload, @SuppressWarnings("unused") int constructorFlag, int tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int t = tag;
        b1.p_2 composer = (b1.p_2) $composer;
        switch (t) {
            case 0:
                ReferralScreenKt.StepItem((ReferralStepData) payload, composer, b1.z2_2.a(1));
                break;
            case 1:
                // Only this case passes b1.z2_2.a(7) instead of b1.z2_2.a(1).
                VpnComposables.drawCenteredContent((j1.g_2) payload, composer, b1.z2_2.a(7));
                break;
            case 2:
                RalsavoScreens.OrderSummaryCard((Order) payload, composer, b1.z2_2.a(1));
                break;
            default:
                ReferralScreenKt.ReferralStepsSection((ReferralContent) payload, composer, b1.z2_2.a(1));
                break;
        }
        return ff.i0_2.a;
    }
}
