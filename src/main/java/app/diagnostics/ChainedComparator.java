/*
 * Orders ZoneBreakdownUi values by the primary ItemComparator and, only on a tie, by zoneId
 * through jf.a_2.a.
 */
package app.diagnostics;

import java.util.Comparator;

public final class ChainedComparator<T> implements Comparator {
    public final ItemComparator primary;

    public ChainedComparator(ItemComparator itemComparator) {
        this.primary = itemComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        // Both arguments must be ZoneBreakdownUi objects, or the cast fails.
        return compare != 0 ? compare : jf.a_2.a(((ZoneBreakdownUi) obj).zoneId, ((ZoneBreakdownUi) obj2).zoneId);
    }
}
