/*
 * Refreshes voucher selection once both lists have content. If itemsState and the view model's
 * productsState are both non-empty, it increments productVersion by one and then calls
 * autoSelectVoucher. When either list is empty, the run changes nothing and just returns.
 */
package com.galsalin.ui.pricing;

import app.flow.u1_2;

import jg.u0_2;

import java.util.List;

@mf.e_2(c = "com.galsalin.ui.pricing.PricingScreenKt$PricingScreen$6$1", f = "PricingScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class PricingVoucherRefreshEffect extends mf.i implements vf.p_2<gg.d0_2, kf.d_2<? super ff.i0_2>, Object> {
    public final u1_2 itemsState;
    public final PricingViewModel viewModel;

    public PricingVoucherRefreshEffect(PricingViewModel pricingViewModel, u1_2 itemsState, kf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = pricingViewModel;
        this.itemsState = itemsState;
    }

    @Override
    public final kf.d_2 create(Object value, kf.d_2 continuation) {
        // Copies the captured view model and items state into a new instance for each run.
        return new PricingVoucherRefreshEffect(viewModel, itemsState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PricingVoucherRefreshEffect) create((gg.d0_2) scope, (kf.d_2) continuation)).invokeSuspend(ff.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
        ff.u_2.b(result);
        List privilegeItems = PricingComposables.privilegeItems;
        if (!((List) itemsState.getValue()).isEmpty() && !((List) viewModel.productsState.getValue()).isEmpty()) {
            PricingViewModel pricingViewModel = viewModel;
            u0_2 version = pricingViewModel.productVersion;
            // A read-then-write increment, for example 4 becomes 5; the bump happens before
            // autoSelectVoucher runs.
            version.setValue(Integer.valueOf(((Number) version.getValue()).intValue() + 1));
            pricingViewModel.autoSelectVoucher();
        }
        return ff.i0_2.a;
    }
}
