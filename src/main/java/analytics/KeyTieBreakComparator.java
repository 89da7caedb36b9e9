/*
 * Orders entries by valueComparator and falls back to ascending keys only on a tie, so "b"=3 and
 * "a"=3 sort as "a" then "b".
 */
package analytics;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

/** Orders by [valueComparator], breaking ties by ascending key. */
public final class KeyTieBreakComparator<T> implements Comparator {
    public final ValueComparator valueComparator;

    public KeyTieBreakComparator(ValueComparator valueComparator) {
        this.valueComparator = valueComparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = valueComparator.compare(a, b);
        if (result != 0) {
            return result;
        }
        // Keys must be Comparable, or this cast throws ClassCastException.
        return ComparisonsKt.compareValues((Comparable) ((Map.Entry) a).getKey(), (Comparable) ((Map.Entry) b).getKey());
    }
}
