/*
 * Passes one AppVoucher, an amount, the composer and z2_2.a(49) to VoucherComposables2.ExpiryLabel
 * on each invoke, and returns Unit.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.domain.model.AppVoucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VoucherRowContent implements Function2 {
    public final AppVoucher voucher;
    public final long amount;
    public final int variant;

    public VoucherRowContent(AppVoucher appVoucher, long j, int i, int i2) {
        this.variant = i2;
        this.voucher = appVoucher;
        this.amount = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // 49 is passed straight to z2_2.a instead of coming from a stored int, so callers
                // cannot change it.
                VoucherComposables2.ExpiryLabel(this.voucher, this.amount, composer, z2_2.a(49));
                break;
            default:
                VoucherComposables2.ExpiryLabel(this.voucher, this.amount, composer, z2_2.a(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
