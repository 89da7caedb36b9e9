/*
 * Fills a lazy list with voucher sections whose choice and order depend on mode. A section is
 * added only when its list is non-empty. It is built from a header passed to a0.h0_2.b with a
 * string key, then a d call with the list size, a key mapper over the list, a per-index lookup and
 * a VoucherItemContent that draws each row. The view model, timestamp, selection states and
 * callbacks held here are handed to those item contents, and one closing entry is appended after
 * all sections.
 */
package app.pricing;

import app.flow.u4_2;

import com.galsalin.ui.pricing.PricingViewModel;

import java.util.ArrayList;

public final class PlanListContent implements vf.l_2 {
    public final PricingState mode;
    public final ArrayList owned;
    public final ArrayList available;
    public final ArrayList used;
    public final PricingViewModel viewModel;
    public final long timestamp;
    public final vf.l_2 onSelect;
    public final u4_2 selectedState;
    public final u4_2 selectedIdState;
    public final vf.a_2 onConfirm;

    public PlanListContent(PricingState mode, ArrayList owned, ArrayList available, ArrayList used, PricingViewModel vm, long timestamp, vf.l_2 onSelect, u4_2 ms, u4_2 sid, vf.a_2 onConfirm) {
        this.mode = mode;
        this.owned = owned;
        this.available = available;
        this.used = used;
        this.viewModel = vm;
        this.timestamp = timestamp;
        this.onSelect = onSelect;
        this.selectedState = ms;
        this.selectedIdState = sid;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj) {
        a0.h0_2 addLazyList = (a0.h0_2) obj;
        int bgColorDefault = VoucherComposables2.NONE;
        addLazyList.getClass();
        // Checkout mode shows owned before available and leaves out used entirely. Any other mode
        // shows available first, then owned, then used.
        if (this.mode == PricingState.SELECT_FOR_CHECKOUT) {
            // An empty list skips both its header and its items. For example, in checkout mode
            // with no owned vouchers, only the h_new_sel section appears before the closing entry.
            if (!this.owned.isEmpty()) {
                a0.h0_2.b(addLazyList, "h_avail", VoucherScreenSingletons.priceCardLambda, 2);
                ((a0.m) addLazyList).d(this.owned.size(), new IndexedItemMapper(new okio.internal.a_2(23), this.owned), new NullIndexedLookup(this.owned), new j1.g_2(802480018, true, new VoucherItemContent1(this.owned, this.viewModel, this.timestamp, this.mode, this.onSelect, this.selectedState, this.selectedIdState)));
            }
            if (!this.available.isEmpty()) {
                a0.h0_2.b(addLazyList, "h_new_sel", VoucherScreenSingletons.planLambda, 2);
                ((a0.m) addLazyList).d(this.available.size(), new MappedItemLookup(new okio.internal.a_2(24), this.available), new ItemLookupNoOp(this.available), new j1.g_2(802480018, true, new VoucherItemContent2(this.available, this.timestamp, this.mode, this.viewModel, this.selectedIdState)));
            }
        } else {
            if (!this.available.isEmpty()) {
                a0.h0_2.b(addLazyList, "h_new", VoucherScreenSingletons.discountLambda, 2);
                ((a0.m) addLazyList).d(this.available.size(), new IndexedKeyMapper(new okio.internal.a_2(25), this.available), new IndexedNullItem(this.available), new j1.g_2(802480018, true, new VoucherItemContent3(this.available, this.timestamp, this.mode, this.viewModel, this.selectedIdState)));
            }
            if (!this.owned.isEmpty()) {
                a0.h0_2.b(addLazyList, "h_yours", VoucherScreenSingletons.footerLambda, 2);
                ((a0.m) addLazyList).d(this.owned.size(), new OwnedVoucherKeyMapper(new okio.internal.a_2(26), this.owned), new OwnedVoucherTypeLookup(this.owned), new j1.g_2(802480018, true, new VoucherItemContent4(this.owned, this.timestamp, this.mode, this.viewModel, this.onConfirm)));
            }
            // Used rows receive no view model, selection state or callback, only the list,
            // timestamp and mode.
            if (!this.used.isEmpty()) {
                a0.h0_2.b(addLazyList, "h_used", VoucherScreenSingletons.headerLambda, 2);
                ((a0.m) addLazyList).d(this.used.size(), new UsedVoucherKeyMapper(new okio.internal.a_2(27), this.used), new UsedVoucherTypeLookup(this.used), new j1.g_2(802480018, true, new VoucherItemContent5(this.used, this.timestamp, this.mode)));
            }
        }
        // This runs after the mode branch regardless of which lists had items, so the list always
        // ends with this entry, even when owned, available and used are all empty.
        a0.h0_2.b(addLazyList, null, VoucherScreenSingletons.buttonLambda, 3);
        return ff.i0_2.a;
    }
}
