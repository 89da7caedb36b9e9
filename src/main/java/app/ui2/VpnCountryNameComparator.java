/*
 * Compares two VpnCountry values by normalized name. Both names are processed the same way before
 * jf.a_2.a compares the results, and both arguments must be VpnCountry.
 */
package app.ui2;

import com.galsalin.domain.model.VpnCountry;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

// Orders countries by trimmed, lower-cased name without a trailing "- <number>" suffix.
public final class VpnCountryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        VpnCountry vpnCountry = (VpnCountry)object;
        String string2 = vpnCountry.getName();
        List list = NodeListingKt.vipGradient;
        String string3 = dg.n_2.W(string2).toString();
        Locale locale = Locale.ROOT;
        String string4 = string3.toLowerCase(locale);
        // The pattern matches optional spaces, a hyphen, en dash or em dash, more optional spaces
        // and digits at the very end. For example, it matches the " – 12" in "germany – 12", which
        // is replaced with an empty string.
        String string5 = new dg.l_2("\\s*[\\-\u2013\u2014]\\s*\\d+$").d(string4, "");
        VpnCountry vpnCountry2 = (VpnCountry)object2;
        string2 = dg.n_2.W(vpnCountry2.getName()).toString();
        string3 = string2.toLowerCase(locale);
        return jf.a_2.a((String)string5, (String)new dg.l_2("\\s*[\\-\u2013\u2014]\\s*\\d+$").d(string3, ""));
    }
}
