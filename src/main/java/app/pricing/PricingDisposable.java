/*
 * Cleanup handle for voucher polling. dispose passes null to the job's g method if a refreshJob
 * exists, then clears the field, so the next kind-0 PricingAction finds no job and launches a new
 * one.
 */
package app.pricing;

import com.galsalin.ui.pricing.PricingViewModel;

import gg.q1_2;
import gg.w1_2;

public final class PricingDisposable implements b1.t0_2 {
    public final PricingViewModel viewModel;

    public PricingDisposable(PricingViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void dispose() {
        PricingViewModel pricingViewModel = this.viewModel;
        q1_2 job = pricingViewModel.refreshJob;
        if (job != null) {
            ((w1_2) job).g(null);
        }
        pricingViewModel.refreshJob = null;
    }
}
