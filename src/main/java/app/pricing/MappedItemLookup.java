/*
 * Maps an index to an item. It fetches vouchers.get(index) and returns whatever mapper makes of
 * it. A negative index, or one at or past the list size, throws IndexOutOfBoundsException.
 */
package app.pricing;

import java.util.ArrayList;

public final class MappedItemLookup implements vf.l_2<Integer, Object> {
    public final okio.internal.a_2 mapper;
    public final ArrayList vouchers;

    public MappedItemLookup(okio.internal.a_2 mapper, ArrayList arrayList) {
        this.mapper = mapper;
        this.vouchers = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.mapper.invoke(this.vouchers.get(((Number) obj).intValue()));
    }
}
