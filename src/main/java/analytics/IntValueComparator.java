/*
 * Swapping the arguments gives descending order; since compareValues ranks null lowest, entries
 * with null values sort last.
 */
package analytics;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

/** Orders map entries by descending integer value. */
public final class IntValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
    }
}
