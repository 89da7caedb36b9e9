/*
 * Zero-argument click handler whose payload type must match kind. Kind 0 records the current time
 * in whole seconds and launches RefreshCoroutine on the view model's scope, but only when checkout
 * is not busy and a session exists. Kind 1 calls resetPurchaseStep and then runs a wrapped action.
 * Any other kind stores a product's id as the selection and calls autoSelectVoucher.
 */
package app.pricing;

import app.prefs.AppPrefs;

import app.flow.u1_2;

import com.galsalin.domain.model.Product;
import com.galsalin.ui.pricing.PricingComposables;
import com.galsalin.ui.pricing.PricingViewModel;

import java.util.List;

public final class PricingClickAction implements vf.a_2 {
    public final int kind;
    public final PricingViewModel viewModel;
    public final Object payload;

    public PricingClickAction(PricingViewModel viewModel2, Object obj, int i) {
        this.kind = i;
        this.viewModel = viewModel2;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        Object obj = this.payload;
        PricingViewModel viewModel2 = this.viewModel;
        switch (i) {
            case 0: {
                u1_2 nowSecState = (u1_2) obj;
                List LocalPrivilege = PricingComposables.privilegeItems;
                // Integer division truncates, so 12345 ms is stored as 12. The time is written
                // even when the refresh below is skipped.
                nowSecState.setValue(Long.valueOf(System.currentTimeMillis() / 1000));
                // A busy checkout suppresses the refresh, and so does a null session; in both
                // cases the click only updates the time.
                if (!((Boolean) viewModel2.checkoutBusyState.getValue()).booleanValue()) {
                    AppPrefs.Session currentSession = viewModel2.session.getSession();
                    if (currentSession != null) {
                        gg.g_2.c(androidx.lifecycle.y0_2.a(viewModel2), null, new RefreshCoroutine(viewModel2, currentSession, null), 3);
                    }
                }
                return unit;
            }
            case 1: {
                vf.a_2 action = (vf.a_2) obj;
                List LocalPrivilege2 = PricingComposables.privilegeItems;
                // resetPurchaseStep runs before the wrapped action, so that action runs after the
                // reset.
                viewModel2.resetPurchaseStep();
                action.invoke();
                return unit;
            }
            default: {
                Product p = (Product) obj;
                List LocalPrivilege3 = PricingComposables.privilegeItems;
                // getId is unboxed to int here, so a product with a null id throws before the
                // selection changes.
                int id = p.getId();
                viewModel2.selectedProductIdState.setValue(Integer.valueOf(id));
                viewModel2.autoSelectVoucher();
                return unit;
            }
        }
    }
}
