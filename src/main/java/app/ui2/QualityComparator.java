/*
 * Ranks each argument 0 when it is one of four listed names and 1 otherwise, then hands both ranks
 * to jf.a_2.a.
 */
package app.ui2;

import java.util.Comparator;
import java.util.List;

public final class QualityComparator<T> implements Comparator {
    // Sorts the HD quality names before all others
    @Override
    public final int compare(final Object o, final Object o2) {
        final List hdNames = gf.l_2.z(new String[] { "hd", "hdunlimitedspeed", "hdunli", "hdspeed" });
        // Both arguments are cast to String, so any other type throws ClassCastException.
        final Integer rank = hdNames.contains((String) o) ? 0 : 1;
        final List hdNames2 = gf.l_2.z(new String[] { "hd", "hdunlimitedspeed", "hdunli", "hdspeed" });
        final Integer rank2 = hdNames2.contains((String) o2) ? 0 : 1;
        return jf.a_2.a(rank, rank2);
    }
}
