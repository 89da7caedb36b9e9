/*
 * A lazy-list item body that draws the voucher at the given index as a read-only VoucherCard. The
 * card's three leading flags are false, the last flag is true, and the click action is null. Its
 * arguments are the item scope, the index, the composer and the changed flags.
 */
package app.pricing;

import com.galsalin.domain.model.AppVoucher;

import java.util.ArrayList;

public final class VoucherItemContent implements vf.r_2 {
    public final ArrayList vouchers;
    public final long voucherKey;
    public final PricingState selection;

    public VoucherItemContent(ArrayList arrayList, long voucherKey, PricingState pricingState) {
        this.vouchers = arrayList;
        this.voucherKey = voucherKey;
        this.selection = pricingState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.d_2 lazyItem = (a0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        b1.p_2 composer = (b1.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If the caller left the bits with mask 6 unset, this records 4 or 2 from the composer's
        // check on the item. The mask 48 check below does the same for the index with 32 or 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((b1.s_2) composer).f(lazyItem) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((b1.s_2) composer).d(intValue) ? 32 : 16;
        }
        // With caller flags 0 and both checks false, the flags become 2|16=18. Since 18&147 is 18,
        // not 146, the second argument is true.
        if (((b1.s_2) composer).S(intValue2 & 1, (intValue2 & 147) != 146)) {
            // An index outside vouchers throws IndexOutOfBoundsException before the card is drawn.
            AppVoucher voucher = (AppVoucher) this.vouchers.get(intValue);
            ((b1.s_2) composer).a0(898004428);
            VoucherComposables.VoucherCard(voucher, this.voucherKey, this.selection, false, false, false, true, null, composer, 14380080);
            ((b1.s_2) composer).p(false);
        } else {
            ((b1.s_2) composer).V();
        }
        return ff.i0_2.a;
    }
}
