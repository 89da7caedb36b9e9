/*
 * Compares ZoneBreakdownUi nodeCount values through jf.a_2.a, passing the second object's count
 * first.
 */
package app.diagnostics;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return jf.a_2.a(((ZoneBreakdownUi) obj2).nodeCount, ((ZoneBreakdownUi) obj).nodeCount);
    }
}
