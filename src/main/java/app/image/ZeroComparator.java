/*
 * A comparator that casts both arguments to OrderedEntry, which throws for other types, then
 * compares the Integer 0 with itself. Its result never depends on the entries.
 */
package app.image;

import app.compare.ComparisonUtils;
import app.ordering.OrderedEntry;

import java.util.Comparator;

public final class ZeroComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        ((OrderedEntry) second).getClass();
        Integer integer = 0;
        ((OrderedEntry) first).getClass();
        return ComparisonUtils.compareValues(integer, integer);
    }
}
