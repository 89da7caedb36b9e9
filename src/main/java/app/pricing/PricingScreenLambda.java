/*
 * A two-argument composable callback. It renders PricingComposables.PricingContent from the eleven
 * values it captured: the voucher list, the chosen voucher, the pricing snapshot, the payment
 * methods and selected index, the busy flag, the payment state, the product and three callbacks.
 * The first argument is cast to the composer, and the second is ignored. Every value is fixed when
 * the lambda is built, so later changes reach the screen only through a newly built instance.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.domain.model.AppVoucher;
import com.galsalin.domain.model.Product;
import com.galsalin.ui.pricing.PaymentState;
import com.galsalin.ui.pricing.PricingComposables;

import java.util.List;

public final class PricingScreenLambda implements vf.p_2 {
    public final List vouchers;
    public final AppVoucher selectedVoucher;
    public final PricingSnapshot snapshot;
    public final List paymentMethods;
    public final int selectedIndex;
    public final boolean checkoutBusy;
    public final PaymentState paymentState;
    public final Product product;
    public final vf.a_2 onStartPurchase;
    public final vf.l_2 onSelectPayment;
    public final vf.a_2 onRetry;

    public PricingScreenLambda(List vouchers, AppVoucher appVoucher, PricingSnapshot pricingSnapshot, List paymentMethods, int selectedIndex, boolean checkoutBusy, PaymentState paymentState, Product product, vf.a_2 onStartPurchase, vf.l_2 onSelectPayment, vf.a_2 onRetry, int changed) {
        this.vouchers = vouchers;
        this.selectedVoucher = appVoucher;
        this.snapshot = pricingSnapshot;
        this.paymentMethods = paymentMethods;
        this.selectedIndex = selectedIndex;
        this.checkoutBusy = checkoutBusy;
        this.paymentState = paymentState;
        this.product = product;
        this.onStartPurchase = onStartPurchase;
        this.onSelectPayment = onSelectPayment;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        // The changed flags come from the same constant, 100663297, on every call, not from the
        // constructor's changed argument.
        int changed = z2_2.a(100663297);
        PricingComposables.PricingContent(this.vouchers, this.selectedVoucher, this.snapshot, this.paymentMethods, this.selectedIndex, this.checkoutBusy, this.paymentState, this.product, this.onStartPurchase, this.onSelectPayment, this.onRetry, composer, changed);
        return ff.i0_2.a;
    }
}
