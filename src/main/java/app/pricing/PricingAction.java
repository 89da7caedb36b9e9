/*
 * Holds three one-argument callbacks chosen by kind, with target cast to whatever that branch
 * expects. Kind 0 starts voucher polling on the view model unless a job is already active, and
 * returns a PricingDisposable for it. Kind 1 stores a payment index and then calls
 * autoSelectVoucher. Any other kind sets a boolean state to false when given a voucher.
 */
package app.pricing;

import app.flow.u1_2;

import com.galsalin.domain.model.AppVoucher;
import com.galsalin.ui.pricing.PricingComposables;
import com.galsalin.ui.pricing.PricingViewModel;

import gg.q1_2;

import java.util.List;

public final class PricingAction implements vf.l_2 {
    /**
     * Only 0 and 1 have their own branches; every other value reaches the default branch, so
     * target must be a u1_2 there.
     */
    public final int kind;
    public final Object target;

    public PricingAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                PricingViewModel viewModel = (PricingViewModel) obj2;
                b1.u0_2 flowScope = (b1.u0_2) obj;
                List LocalPrivilege = PricingComposables.privilegeItems;
                flowScope.getClass();
                q1_2 beginPolling = viewModel.refreshJob;
                // Start polling only when no job is running yet
                if (beginPolling == null || !((gg.a_2) beginPolling).c()) {
                    // The job is stored on the view model so that a later kind-0 call, or
                    // PricingDisposable.dispose, finds it. A new PricingDisposable is returned
                    // even when an existing job was kept.
                    viewModel.refreshJob = gg.g_2.c(androidx.lifecycle.y0_2.a(viewModel), null, new VoucherPollingLoop(viewModel, null), 3);
                }
                return new PricingDisposable(viewModel);
            }
            case 1: {
                PricingViewModel viewModel2 = (PricingViewModel) obj2;
                Integer index = (Integer) obj;
                // Unboxing makes a null index fail with NullPointerException before any state is
                // written.
                index.intValue();
                List LocalPrivilege2 = PricingComposables.privilegeItems;
                // The index is written before autoSelectVoucher is called.
                viewModel2.selectedPaymentIndexState.setValue(index);
                viewModel2.autoSelectVoucher();
                return unit;
            }
            default: {
                u1_2 selectedState = (u1_2) obj2;
                AppVoucher voucher = (AppVoucher) obj;
                List LocalPrivilege3 = PricingComposables.privilegeItems;
                // A null voucher throws at getClass before the state is written, so the flag is
                // only set to false for a non-null voucher.
                voucher.getClass();
                selectedState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
