package app.ui2;

import java.util.Comparator;

// Falls back to plain string order when the wrapped comparator sees a tie.
public final class NameTieBreakComparator<T> implements Comparator {
    public final NameComparator comparator;

    public NameTieBreakComparator(NameComparator comparator) {
        this.comparator = comparator;
    }

    /**
     * The arguments must be Strings. A non-String fails the cast only when the wrapped comparator
     * reports a tie.
     */
    @Override
    public final int compare(Object arg1, Object t2) {
        int n = this.comparator.compare(arg1, t2);
        if (n != 0) {
            return n;
        }
        return jf.a_2.a((String)arg1, (String)t2);
    }
}
