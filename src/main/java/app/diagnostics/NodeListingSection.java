/*
 * Stores the arguments of NodeListingScreensKt.NodeListingSection so the call can be made later
 * through the two-argument vf.p_2 interface. Both kinds make the same call with the same stored
 * values, so kind does not change the output.
 */
package app.diagnostics;

import app.prefs.AppPrefs;

import com.galsalin.domain.model.NodeListingOrigin;
import com.galsalin.domain.model.NodeListingTier;

import java.util.List;

public final class NodeListingSection implements vf.p_2 {
    public final int kind;
    public final AppPrefs source;
    public final NodeListingOrigin origin;
    public final int offset;
    public final int limit;
    public final String title;
    public final String subtitle;
    public final NodeListingTier tier;
    public final List items;
    public final vf.a_2 onSelect;
    public final vf.a_2 onRefresh;

    /**
     * changed is accepted but not stored; invoke supplies its own flags.
     */
    public NodeListingSection(AppPrefs source, NodeListingOrigin origin, int offset, int limit, String title, String subtitle, NodeListingTier tier, List items, vf.a_2 onSelect, vf.a_2 onRefresh, int changed, int kind) {
        this.kind = kind;
        this.source = source;
        this.origin = origin;
        this.offset = offset;
        this.limit = limit;
        this.title = title;
        this.subtitle = subtitle;
        this.tier = tier;
        this.items = items;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                b1.p_2 composer = (b1.p_2) composerArg;
                // The flags passed on are b1.z2_2.a(1), and changedArg is not read; only
                // composerArg comes from the caller.
                NodeListingScreensKt.NodeListingSection(source, origin, offset, limit, title, subtitle, tier, items, onSelect, onRefresh, composer, b1.z2_2.a(1));
                break;
            }
            default: {
                b1.p_2 composer = (b1.p_2) composerArg;
                NodeListingScreensKt.NodeListingSection(source, origin, offset, limit, title, subtitle, tier, items, onSelect, onRefresh, composer, b1.z2_2.a(1));
                break;
            }
        }
        return ff.i0_2.a;
    }
}
