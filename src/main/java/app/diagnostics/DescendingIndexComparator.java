package app.diagnostics;

import java.util.Comparator;

import app.ralsavo.ConnectionInfo;

// Orders entries from the highest index to the lowest.
public final class DescendingIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // The swapped arguments give the descending order. A non-ConnectionInfo element throws
        // ClassCastException.
        return jf.a_2.a(((ConnectionInfo) second).index, ((ConnectionInfo) first).index);
    }
}
