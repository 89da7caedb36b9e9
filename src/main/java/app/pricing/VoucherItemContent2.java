/*
 * Builds one indexed item: the second argument indexes vouchers, and the item is a VoucherCard for
 * that AppVoucher. The card is told whether the voucher's id equals the one held in selectedId and
 * whether any id is held at all. Its callback is a VoucherSelectAction for the view model and
 * voucher, stored through k0 and rebuilt when h returns true for either or P yields b1.p_2.a_2.a.
 */
package app.pricing;

import app.flow.u4_2;

import com.galsalin.domain.model.AppVoucher;
import com.galsalin.ui.pricing.PricingViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class VoucherItemContent2 implements Function4 {
    public final long amount;
    public final u4_2 selectedId;
    public final PricingState selection;
    public final PricingViewModel viewModel;
    public final ArrayList vouchers;

    public VoucherItemContent2(ArrayList arrayList, long j, PricingState pricingState, PricingViewModel pricingViewModel, u4_2 booleanState) {
        this.vouchers = arrayList;
        this.amount = j;
        this.selection = pricingState;
        this.viewModel = pricingViewModel;
        this.selectedId = booleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.d_2 lazyItem = (a0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        b1.p_2 composer = (b1.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();

        // Missing bits are filled in: with no bit of mask 6 set, f(lazyItem) adds 4 or 2, and with
        // none of mask 48 set, d(intValue) adds 32 or 16. Starting from 0 with both false,
        // intValue2 becomes 18.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((b1.s_2) composer).f(lazyItem) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((b1.s_2) composer).d(intValue) ? 32 : 16;
        }
        // 147 masks bits 0, 1, 4 and 7, so 18 & 147 is 18, which is not 146, and z is true. Only a
        // flag word whose masked value is exactly 146 sets z false.
        boolean z = (intValue2 & 147) != 146;
        int i = intValue2 & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(i, z)) {
            // An index outside vouchers throws IndexOutOfBoundsException here.
            AppVoucher appVoucher = (AppVoucher) this.vouchers.get(intValue);
            composerImpl.a0(-1713546100);
            int none = VoucherComposables2.NONE;
            u4_2 booleanState = this.selectedId;
            Integer value = (Integer) booleanState.getValue();
            int id = appVoucher.getId();
            boolean z3 = value != null && value.intValue() == id;
            // z3 needs the held id to equal this voucher's id, while z2 is true for any held id.
            // With id 7 held, a voucher with id 3 gets z3 false and z2 true.
            boolean z2 = (Integer) booleanState.getValue() != null;
            PricingViewModel pricingViewModel = this.viewModel;
            // The non-short-circuit | makes both h calls run every time, even when the first
            // returns true.
            boolean changed = composerImpl.h(pricingViewModel) | composerImpl.h(appVoucher);
            Object rememberedValue = composerImpl.P();
            if (changed || rememberedValue == b1.p_2.a_2.a) {
                rememberedValue = new VoucherSelectAction(pricingViewModel, appVoucher);
                composerImpl.k0(rememberedValue);
            }
            Function0 onSelect = (Function0) rememberedValue;
            VoucherComposables2.VoucherCard(appVoucher, this.amount, this.selection, false, z3, z2, true, onSelect, composerImpl, 1575984);
            composerImpl.p(false);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
