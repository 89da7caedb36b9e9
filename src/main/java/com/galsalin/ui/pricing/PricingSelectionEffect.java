package com.galsalin.ui.pricing;

import androidx.lifecycle.y0_2;

import app.flow.u1_2;

import gg.q1_2;
import gg.w1_2;

import java.util.List;

/**
 * Acts only when the state read at launch is Paying; every other state leaves everything
 * unchanged.
 */
@mf.e_2(c = "com.galsalin.ui.pricing.PricingScreenKt$PricingScreen$4$1", f = "PricingScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class PricingSelectionEffect extends mf.i implements vf.p_2<gg.d0_2, kf.d_2<? super ff.i0_2>, Object> {
    public final u1_2 uiState;
    public final vf.l_2 onLinkSelected;
    public final PricingViewModel viewModel;

    public PricingSelectionEffect(vf.l_2 onLinkSelected, PricingViewModel pricingViewModel, u1_2 uiState, kf.d_2 continuation) {
        super(2, continuation);
        this.onLinkSelected = onLinkSelected;
        this.viewModel = pricingViewModel;
        this.uiState = uiState;
    }

    @Override
    public final kf.d_2 create(Object value, kf.d_2 continuation) {
        return new PricingSelectionEffect(onLinkSelected, viewModel, uiState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PricingSelectionEffect) create((gg.d0_2) scope, (kf.d_2) continuation)).invokeSuspend(ff.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
        ff.u_2.b(result);
        List privilegeItems = PricingComposables.privilegeItems;
        PaymentState state = (PaymentState) uiState.getValue();
        if (state instanceof PaymentState.Paying) {
            PaymentState.Paying paying = (PaymentState.Paying) state;
            // The pay link is handed out before the state moves to Polling for the same orderId.
            onLinkSelected.invoke(paying.payUrl);
            long orderId = paying.orderId;
            PricingViewModel pricingViewModel = viewModel;
            pricingViewModel.purchaseStepState.setValue(new PaymentState.Polling(orderId));
            // An existing pollingJob goes through g(null) before the field is replaced. The new
            // poller is stored so the next Paying state finds it.
            q1_2 job = pricingViewModel.pollingJob;
            if (job != null) {
                ((w1_2) job).g(null);
            }
            pricingViewModel.pollingJob = gg.g_2.c(y0_2.a(pricingViewModel), null, new PollOrderCoroutine(pricingViewModel, orderId, null), 3);
        }
        return ff.i0_2.a;
    }
}
