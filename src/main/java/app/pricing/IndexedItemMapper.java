/*
 * Maps an index to an item. It takes the voucher at that index, passes it to mapper and returns
 * mapper's result. An index outside the list throws IndexOutOfBoundsException, and an argument
 * that is not a Number fails the cast.
 */
package app.pricing;

import java.util.ArrayList;

public final class IndexedItemMapper implements vf.l_2<Integer, Object> {
    public final okio.internal.a_2 mapper;
    public final ArrayList vouchers;

    public IndexedItemMapper(okio.internal.a_2 mapper, ArrayList arrayList) {
        this.mapper = mapper;
        this.vouchers = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.mapper.invoke(this.vouchers.get(intValue));
    }
}
