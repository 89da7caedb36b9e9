/*
 * A Function1 that reads the element at the given index of the captured list and returns null
 * whatever the element is.
 */
package app.chat.ui2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListIndexGetter implements Function1<Integer, Object> {
    public final ArrayList list;

    public ListIndexGetter(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Integer obj) {
        int intValue = obj.intValue();
        // Throws IndexOutOfBoundsException for an index outside 0 to size-1. A null Integer fails
        // earlier, on intValue().
        this.list.get(intValue);
        return null;
    }
}
