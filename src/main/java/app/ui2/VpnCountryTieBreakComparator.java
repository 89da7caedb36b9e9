/*
 * Orders VpnCountry values by the wrapped name comparator first, and falls back to the raw names
 * only when that comparator returns 0.
 */
package app.ui2;

import com.galsalin.domain.model.VpnCountry;
import java.util.Comparator;
import java.util.Locale;

// On a tie, compares the full lower-cased names.
public final class VpnCountryTieBreakComparator<T> implements Comparator {
    public final VpnCountryNameComparator comparator;

    public VpnCountryTieBreakComparator(VpnCountryNameComparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object arg1, Object t2) {
        int n = this.comparator.compare(arg1, t2);
        if (n != 0) {
            return n;
        }
        String string2 = ((VpnCountry)arg1).getName();
        Locale locale = Locale.ROOT;
        // Here the names are lower-cased but not passed through dg.n_2.W or the suffix pattern.
        // Names that tie only because their numeric suffixes were stripped, such as "Germany - 1"
        // and "Germany - 2", still differ at this step.
        String string3 = string2.toLowerCase(locale);
        String string4 = ((VpnCountry)t2).getName().toLowerCase(locale);
        return jf.a_2.a((String)string3, (String)string4);
    }
}
