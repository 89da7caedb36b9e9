/*
 * Adds the sections of a node listing screen to the a0.h0_2 scope it receives, in a fixed order: a
 * details section built from origin, tier, offset, limit, title and subtitle, then three entries
 * per listing, then a DebugSectionContent entry over items, and last the shared NodeActions case
 * 13 from SectionLambdaCache.
 */
package app.diagnostics;

import android.content.Context;

import app.prefs.AppPrefs;

import com.galsalin.domain.model.NodeListingOrigin;
import com.galsalin.domain.model.NodeListingTier;

import java.time.format.DateTimeFormatter;
import java.util.List;

public final class NodeListingScope implements vf.l_2 {
    public final List listings;
    public final NodeListingOrigin origin;
    public final NodeListingTier tier;
    public final int offset;
    public final int limit;
    public final String title;
    public final String subtitle;
    public final AppPrefs source;
    public final List items;

    // The trailing callbacks, context and states are accepted but not stored.
    public NodeListingScope(List listings, NodeListingOrigin origin, NodeListingTier tier, int offset, int limit, String title, String subtitle, AppPrefs source, List items, vf.a_2 onSelect, Context context, vf.a_2 onRefresh, b1.u1_2 expandState, b1.u1_2 selectedState) {
        this.listings = listings;
        this.origin = origin;
        this.tier = tier;
        this.offset = offset;
        this.limit = limit;
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.items = items;
    }

    @Override
    public final Object invoke(Object receiver) {
        a0.h0_2 scope = (a0.h0_2) receiver;
        DateTimeFormatter formatter = NodeListingScreensKt.dateTimeFormatter;
        a0.h0_2.b(scope, null, new j1.g_2(-1090735077, true,
            new ListingDetailsSection(origin, tier, offset, limit, title, subtitle)), 3);
        // Each element of listings must be a SlotUi, or the loop throws ClassCastException; each
        // one adds two SnapshotSection entries (cases 0 and 1) and one DiagnosticsContent entry,
        // so two listings give 1 + 6 + 2 = 9 calls to a0.h0_2.b in total.
        for (SlotUi item : (List<SlotUi>) listings) {
            a0.h0_2.b(scope, null, new j1.g_2(429820138, true,
                new SnapshotSection(item, 0)), 3);
            a0.h0_2.b(scope, null, new j1.g_2(27888915, true,
                new SnapshotSection(item, 1)), 3);
            a0.h0_2.b(scope, null, new j1.g_2(-47949646, true,
                new DiagnosticsContent(0, item, source)), 3);
        }
        a0.h0_2.b(scope, null, new j1.g_2(835362578, true,
            new DebugSectionContent(items, 5)), 3);
        a0.h0_2.b(scope, null, SectionLambdaCache.nodeActionsCase13, 3);
        return ff.i0_2.a;
    }
}
