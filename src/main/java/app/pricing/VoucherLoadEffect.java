/*
 * Coroutine body that makes one call to refreshVouchers(true) on the captured view model. create
 * builds a new instance bound to the given continuation, and invoke runs create and then
 * invokeSuspend, so each start gets its own instance. The body contains no suspension point and
 * completes in a single step.
 */
package app.pricing;

import com.galsalin.ui.pricing.PricingViewModel;

@mf.e_2(c = "com.galsalin.ui.pricing.VoucherScreenKt$VoucherScreen$1$1", f = "VoucherScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class VoucherLoadEffect extends mf.i implements vf.p_2<gg.d0_2, kf.d_2<? super ff.i0_2>, Object> {
    public final PricingViewModel viewModel;

    public VoucherLoadEffect(PricingViewModel viewModel2, kf.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel2;
    }

    @Override
    public final kf.d_2 create(Object obj, kf.d_2 continuation) {
        return new VoucherLoadEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VoucherLoadEffect) create((gg.d0_2) obj, (kf.d_2) obj2)).invokeSuspend(ff.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 suspended = lf.a_2.COROUTINE_SUSPENDED;
        ff.u_2.b(obj);
        this.viewModel.refreshVouchers(true);
        return ff.i0_2.a;
    }
}
