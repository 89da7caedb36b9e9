/*
 * Index function whose result is always null. Reading the voucher at the index still throws
 * IndexOutOfBoundsException when the index is out of range.
 */
package app.pricing;

import java.util.ArrayList;

public final class NullIndexedLookup implements vf.l_2<Integer, Object> {
    public final ArrayList vouchers;

    public NullIndexedLookup(ArrayList arrayList) {
        this.vouchers = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        this.vouchers.get(((Number) obj).intValue());
        return null;
    }
}
