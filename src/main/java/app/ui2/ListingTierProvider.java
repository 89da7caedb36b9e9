/*
 * Supplies a value on demand. The constructor's Object must match the variant: a String for
 * variants 0 and 1, and a NodeMetadataViewModelFactory for any other, or the casts in invoke throw
 * ClassCastException.
 */
package app.ui2;

import app.prefs.AppPrefs;
import com.galsalin.domain.model.NodeListingTier;
import com.google.android.gms.internal.measurement.tb_2;

// Variants 0 and 1 wrap a string in state; the default maps the stored membership to a listing tier.
public final class ListingTierProvider implements vf.a_2 {
    public final int variant;
    public final Object $debugSettings;

    public ListingTierProvider(Object object, int n) {
        this.variant = n;
        this.$debugSettings = object;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return b1.h4_2.f((String)this.$debugSettings);
            }
            case 1: {
                return b1.h4_2.f((String)this.$debugSettings);
            }
            default: 
        }
        // Maps the membership tier's ordinal: 0 gives null, 1 gives FREE, and 2 or 3 gives PAID.
        // Any other ordinal calls tb_2.r() and, if that returns, also gives null.
        int n = AppPrefs.loadMembership(((NodeMetadataViewModelFactory)this.$debugSettings).debugSettings).tier.ordinal();
        if (n != 0) {
            if (n == 1) {
                return NodeListingTier.FREE;
            }
            if (n == 2 || n == 3) {
                return NodeListingTier.PAID;
            }
            tb_2.r();
        }
        return null;
    }
}
