/*
 * Compares two GroupBreakdownUi objects by passing their label fields to jf.a_2.a.
 */
package app.diagnostics;

import java.util.Comparator;

public final class AscComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return jf.a_2.a(((GroupBreakdownUi) obj).label, ((GroupBreakdownUi) obj2).label);
    }
}
