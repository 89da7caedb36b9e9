/*
 * A zero-argument action bound to a PricingViewModel, returning the unit value. actionId selects
 * the operation: 0 launches a RefreshVouchersCoroutine, 1 resets the purchase step, 2 resets the
 * step and then starts a purchase, 3 calls refreshProducts(true), and any other id only starts a
 * purchase.
 */
package app.pricing;

import app.prefs.AppPrefs;

import com.galsalin.ui.pricing.PricingComposables;
import com.galsalin.ui.pricing.PricingViewModel;

import java.util.List;

public final class PricingActions implements vf.a_2 {
    public final int actionId;
    public final PricingViewModel model;

    public PricingActions(PricingViewModel pricingViewModel, int actionId) {
        this.actionId = actionId;
        this.model = pricingViewModel;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        ff.i0_2 unit = ff.i0_2.a;
        PricingViewModel model = this.model;
        switch (actionId) {
            case 0: {
                int none = VoucherComposables.NONE;
                // Nothing is launched while purchaseBusyState holds true or the stored session is
                // null, so action 0 starts no new work in either case.
                if (!((Boolean) model.purchaseBusyState.getValue()).booleanValue()) {
                    AppPrefs.Session currentSession = model.session.getSession();
                    if (currentSession != null) {
                        // Starts a RefreshVouchersCoroutine built from the model and the session
                        // read just above.
                        gg.g_2.c(androidx.lifecycle.y0_2.a(model), null, new RefreshVouchersCoroutine(model, currentSession, null), 3);
                    }
                }
                return unit;
            }
            case 1: {
                List list = PricingComposables.privilegeItems;
                model.resetPurchaseStep();
                return unit;
            }
            case 2: {
                List list = PricingComposables.privilegeItems;
                // The order matters here: the step is reset first, so startPurchase runs after the
                // step has been cleared.
                model.resetPurchaseStep();
                model.startPurchase();
                return unit;
            }
            case 3: {
                List list = PricingComposables.privilegeItems;
                model.refreshProducts(true);
                return unit;
            }
            default: {
                List list = PricingComposables.privilegeItems;
                model.startPurchase();
                return unit;
            }
        }
    }
}
