/*
 * Two-level ordering for VpnCountry items: the wrapped comparator decides, and only its zero
 * result moves on to an id comparison.
 */
package app.ui2;

import com.galsalin.domain.model.VpnCountry;
import java.util.Comparator;
import java.util.Locale;

public final class VpnCountryIdComparator<T> implements Comparator {
    public final VpnCountryTieBreakComparator primaryComparator;

    public VpnCountryIdComparator(final VpnCountryTieBreakComparator primaryComparator) {
        this.primaryComparator = primaryComparator;
    }

    // Falls back to comparing the lower-cased country ids.
    @Override
    public final int compare(Object first, Object second) {
        int result = this.primaryComparator.compare(first, second);
        if(result != 0) {
            return result;
        }

        Locale locale = Locale.ROOT;
        String firstId = ((VpnCountry)first).getId().toLowerCase(locale);
        String secondId = ((VpnCountry)second).getId().toLowerCase(locale);
        return jf.a_2.a(firstId, secondId);
    }
}
