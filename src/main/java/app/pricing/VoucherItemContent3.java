/*
 * Draws one row of the available-voucher section that PlanListContent adds outside checkout mode.
 * For a list index, it takes that voucher from items and shows a VoucherCard marked selected when
 * its id equals selectedIdState. The card's tap claims the voucher through VoucherApplyAction,
 * which is rebuilt only when h reports the view model or voucher changed or P returns the marker.
 */
package app.pricing;

import app.flow.u4_2;

import com.galsalin.domain.model.AppVoucher;
import com.galsalin.ui.pricing.PricingViewModel;

import java.util.ArrayList;

public final class VoucherItemContent3 implements vf.r_2 {
    public final ArrayList items;
    public final long timestamp;
    public final PricingState mode;
    public final PricingViewModel viewModel;
    public final u4_2 selectedIdState;

    public VoucherItemContent3(ArrayList arrayList, long j, PricingState pricingState, PricingViewModel vm, u4_2 ms) {
        this.items = arrayList;
        this.timestamp = j;
        this.mode = pricingState;
        this.viewModel = vm;
        this.selectedIdState = ms;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        int $dirty$iv;
        a0.d_2 item$iv = (a0.d_2) obj;
        int index$iv = ((Number) obj2).intValue();
        b1.p_2 $composer$iv = (b1.p_2) obj3;
        int $changed$iv = ((Number) obj4).intValue();
        // When these bits of changed are clear, the result of f on the item adds 4 or 2 to the
        // mask. Likewise, the result of d on the index adds 32 or 16 below. The mask then feeds
        // the shouldCompose test.
        if (($changed$iv & 6) == 0) {
            $dirty$iv = (((b1.s_2) $composer$iv).f(item$iv) ? 4 : 2) | $changed$iv;
        } else {
            $dirty$iv = $changed$iv;
        }
        if (($changed$iv & 48) == 0) {
            $dirty$iv |= ((b1.s_2) $composer$iv).d(index$iv) ? 32 : 16;
        }
        boolean shouldCompose = ($dirty$iv & 147) != 146;
        b1.s_2 composer = (b1.s_2) $composer$iv;
        if (composer.S($dirty$iv & 1, shouldCompose)) {
            // The index must lie within items; PlanListContent passes available.size() as the
            // count for this content.
            AppVoucher voucher$iv = (AppVoucher) this.items.get(index$iv);
            composer.a0(-1386035206);
            int $changed$iv1 = VoucherComposables2.NONE;
            Integer selectedId = (Integer) this.selectedIdState.getValue();
            int voucherId = voucher$iv.getId();
            // Selected needs a non-null selection equal to this voucher's id, while the next flag
            // only says that some voucher is selected. For example, a selection of 7 on a voucher
            // with id 3 gives false and true.
            boolean z2 = selectedId != null && selectedId.intValue() == voucherId;
            boolean dirty = (Integer) this.selectedIdState.getValue() != null;
            PricingViewModel pricingViewModel = this.viewModel;
            // The non-short-circuit | evaluates h for both the view model and the voucher on every
            // pass.
            boolean changed = composer.h(pricingViewModel) | composer.h(voucher$iv);
            Object value$iv = composer.P();
            if (changed || value$iv == b1.p_2.a_2.a) {
                value$iv = new VoucherApplyAction(pricingViewModel, voucher$iv);
                composer.k0(value$iv);
            }
            vf.a_2 vf_function0 = (vf.a_2) value$iv;
            // The literal false and true arguments are the same for every row in this section.
            VoucherComposables2.VoucherCard(voucher$iv, this.timestamp, this.mode, false, z2, dirty, true, vf_function0, composer, 1575984);
            composer.p(false);
        } else {
            composer.V();
        }
        return ff.i0_2.a;
    }
}
