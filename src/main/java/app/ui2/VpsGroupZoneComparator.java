/*
 * Orders VpsGroup objects by zone index through jf.a_2.a; an argument that is not a VpsGroup
 * throws ClassCastException.
 */
package app.ui2;

import com.galsalin.domain.model.VpsGroup;
import java.util.Comparator;

public final class VpsGroupZoneComparator<T> implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        return jf.a_2.a(((VpsGroup)first).getZoneIndex(), ((VpsGroup)second).getZoneIndex());
    }
}
