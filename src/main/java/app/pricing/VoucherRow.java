/*
 * A lazy-list item body that draws the voucher at the given index as a selectable VoucherCard. For
 * each call it works out three things: whether that voucher's id matches the voucher in
 * selectedState, whether it applies to the view model's selected product and payment method, and
 * whether priceState holds a price. It then passes a remembered VoucherConfirmAction, built from
 * those values, as the click action.
 */
package app.pricing;

import com.galsalin.domain.model.AppVoucher;
import com.galsalin.domain.model.Product;
import com.galsalin.ui.pricing.PricingViewModel;

import java.util.ArrayList;

public final class VoucherRow implements vf.r_2 {
    public final ArrayList vouchers;
    public final PricingViewModel viewModel;
    public final long voucherKey;
    public final PricingState selection;
    public final vf.l_2 onSelect;
    /**
     * Holds the selected voucher, or null when none is selected.
     */
    public final b1.u4_2 selectedState;
    /**
     * Holds a price as an Integer, or null.
     */
    public final b1.u4_2 priceState;

    public VoucherRow(ArrayList arrayList, PricingViewModel pricingViewModel, long voucherKey, PricingState pricingState, vf.l_2 onSelect, b1.u4_2 selectedState, b1.u4_2 priceState) {
        this.vouchers = arrayList;
        this.viewModel = pricingViewModel;
        this.voucherKey = voucherKey;
        this.selection = pricingState;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
        this.priceState = priceState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.d_2 lazyItem = (a0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        b1.p_2 composer = (b1.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the bits with mask 6 are unset, this records 4 or 2 from the composer's check on the
        // item. The mask 48 check below records 32 or 16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((b1.s_2) composer).f(lazyItem) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((b1.s_2) composer).d(intValue) ? 32 : 16;
        }
        b1.s_2 composerImpl = (b1.s_2) composer;
        // With caller flags 0 and both checks false, the flags become 18. Since 18&147 is 18, not
        // 146, the second argument is true.
        if (composerImpl.S(intValue2 & 1, (intValue2 & 147) != 146)) {
            AppVoucher voucher = (AppVoucher) this.vouchers.get(intValue);
            composerImpl.a0(1911272468);
            int none = VoucherComposables.NONE;
            AppVoucher selectedVoucher = (AppVoucher) this.selectedState.getValue();
            // A null selected voucher means this card is not selected.
            boolean isSelected = selectedVoucher != null && selectedVoucher.getId() == voucher.getId();
            PricingViewModel pricingViewModel = this.viewModel;
            Product product = pricingViewModel.selectedProduct();
            // With no selected product the voucher counts as not applicable, and
            // isVoucherApplicable is not called.
            boolean applicable = product != null ? PricingViewModel.isVoucherApplicable(voucher, product, pricingViewModel.selectedPaymentMethod()) : false;
            // Only nullness is tested, so a stored price of 0 still counts as having a price.
            boolean hasPrice = (Integer) this.priceState.getValue() != null;
            boolean changedInputs = composerImpl.g(applicable) | composerImpl.g(isSelected);
            // The non-short-circuit | makes every one of these composer calls run on every pass,
            // whatever the earlier ones return.
            boolean invalidate = composerImpl.h(pricingViewModel) | changedInputs | composerImpl.h(voucher) | composerImpl.f(this.onSelect);
            Object remembered = composerImpl.P();
            // A new VoucherConfirmAction is built and stored when any check above was true, or
            // when P returned the b1.p_2.a_2.a marker. Otherwise the object P returned is passed
            // on unchanged, still holding the applicable and isSelected values from when it was
            // built.
            if (invalidate || remembered == b1.p_2.a_2.a) {
                VoucherConfirmAction voucherConfirmAction = new VoucherConfirmAction(applicable, isSelected, pricingViewModel, voucher, this.onSelect);
                composerImpl.k0(voucherConfirmAction);
                remembered = voucherConfirmAction;
            }
            // The four flags are passed in order as isSelected, false, hasPrice and applicable,
            // with the remembered action as the click handler.
            VoucherComposables.VoucherCard(voucher, this.voucherKey, this.selection, isSelected, false, hasPrice, applicable, (vf.a_2) remembered, composer, 24624);
            composerImpl.p(false);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
