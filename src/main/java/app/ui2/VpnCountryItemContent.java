/*
 * Keeps one country row's arguments and, on invoke, calls NodeListingKt.CountryRow with them, the
 * given composer and b1.z2_2.a(1), returning ff.i0_2.a.
 */
package app.ui2;

import com.galsalin.domain.model.VpnCountry;
import java.util.List;

public final class VpnCountryItemContent implements vf.p_2 {
    public final VpnCountry country;
    public final boolean isSelected;
    public final boolean isConnected;
    public final boolean isFavorite;
    /**
     * The list is kept as the same reference, so changes its owner makes after construction show
     * up in the next invoke.
     */
    public final List servers;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final vf.a_2 onClick;
    public final vf.a_2 onLongClick;

    /**
     * The flags argument is not stored; the value forwarded on invoke is always b1.z2_2.a(1).
     */
    public VpnCountryItemContent(final VpnCountry country, final boolean isSelected, final boolean isConnected, final boolean isFavorite, final List servers, final boolean isExpanded, final boolean isEnabled, final vf.a_2 onClick, final vf.a_2 onLongClick, final int flags) {
        this.country = country;
        this.isSelected = isSelected;
        this.isConnected = isConnected;
        this.isFavorite = isFavorite;
        this.servers = servers;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Integer)changed).getClass();
        // changed is only cast, so any Integer gives the same call and a non-Integer throws
        // ClassCastException.
        int updatedFlags = b1.z2_2.a(1);
        NodeListingKt.CountryRow(this.country, this.isSelected, this.isConnected, this.isFavorite, this.servers, this.isExpanded, this.isEnabled, this.onClick, this.onLongClick, ((b1.p_2)composer), updatedFlags);
        return ff.i0_2.a;
    }
}
