/*
 * Renders one diagnostics section, with classId deciding how the untyped captured state is cast
 * and shown. The six shapes are a nav seed summary, an ad seed summary with a live-cache count, a
 * zone row of label and node count, a mute-button label, a rule-set card, and a list of recent
 * node fetch attempts. Every body first passes bit 0 of the flags and whether (flags & 17) != 16
 * to composerImpl.S, calling V when that check fails. Summary bodies collect ff.s_2 label/value
 * pairs and hand them to ListSection or SnapshotHeader.
 */
package app.diagnostics;

import app.nodes.NodeFetchAttempt;
import app.routing.RuleSetStatus;
import com.galsalin.domain.model.NodeListingOrigin;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.draw.b8_2;
import app.draw.e7_2;

public final class DebugSectionContent implements vf.q_2 {
    // Selects which of the bundled lambda bodies runs.
    public final int classId;
    /**
     * The real type depends on classId: NavSeedBundleUi, AdSeedBundle, ZoneBreakdownUi, Set,
     * RuleSetStatus, or for any other value a List of NodeFetchAttempt. A mismatched pairing
     * throws ClassCastException at the cast.
     */
    public final Object state;

    public DebugSectionContent(Object state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    /**
     * obj is the item scope (a0.d_2, or y.a2_2 for case 3), obj2 the composer and obj3 the Integer
     * flags; a null obj3 throws when unboxed.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        ff.i0_2 unit = ff.i0_2.a;
        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
        Object captured = this.state;
        switch (this.classId) {
            case 0: {
                NavSeedBundleUi navSeedBundleUi = (NavSeedBundleUi) captured;
                a0.d_2 lazyItem = (a0.d_2) obj;
                b1.p_2 composer = (b1.p_2) obj2;
                int intValue = (Integer) obj3;
                List labels = AdFormatterKt.adPositionLabels;
                lazyItem.getClass();
                // Bits 0 and 4 are tested together. Flags 16 has only bit 4 set and gives false,
                // while 17 gives (17 & 17) == 17 != 16, so true, as does 0.
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceBit, changed)) {
                    String description = pd.d_2.A("First-launch fallback for the \u5bfc\u822a portal \u2014 categories, trending links and banner ads render before the first successful fetch. Names shown in \"",
                            navSeedBundleUi.displayLanguage, "\".");
                    // The six rows are in fixed order. The list counts are sizes of the bundle's
                    // collections, while the image row uses the precomputed imageCount field.
                    ff.s_2[] pairs = new ff.s_2[6];
                    pairs[0] = new ff.s_2<>("Bundled languages", gf.r_2.v(navSeedBundleUi.languages, null, null, null, null, 63));
                    pairs[1] = new ff.s_2<>("Banners", String.valueOf(navSeedBundleUi.banners.size()));
                    pairs[2] = new ff.s_2<>("Categories", String.valueOf(navSeedBundleUi.categories.size()));
                    pairs[3] = new ff.s_2<>("Trending links", String.valueOf(navSeedBundleUi.trendingLinks.size()));
                    pairs[4] = new ff.s_2<>("Images (shared)", String.valueOf(navSeedBundleUi.imageCount));
                    pairs[5] = new ff.s_2<>("Bundle size", AdFormatterKt.formatBytes(navSeedBundleUi.bundleSizeBytes));
                    AdFormatterKt.ListSection("Discover portal seed (nav_seed/)", description, gf.r_2.z(pairs), composerImpl, 6);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 1: {
                AdSeedBundle adSeedBundle = (AdSeedBundle) captured;
                a0.d_2 lazyItem = (a0.d_2) obj;
                b1.p_2 composer = (b1.p_2) obj2;
                int intValue = (Integer) obj3;
                List labels = AdFormatterKt.adPositionLabels;
                lazyItem.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceBit, changed)) {
                    ArrayList ads = adSeedBundle.ads;
                    ff.s_2[] pairs = new ff.s_2[5];
                    // The fifth slot is filled only after the loop below has counted cached ads.
                    pairs[0] = new ff.s_2<>("Captured last_updated", AdFormatterKt.formatTimestamp(adSeedBundle.lastUpdated));
                    pairs[1] = new ff.s_2<>("Ads", String.valueOf(ads.size()));
                    pairs[2] = new ff.s_2<>("Unique creatives", String.valueOf(adSeedBundle.uniqueCreatives));
                    pairs[3] = new ff.s_2<>("Bundle size", AdFormatterKt.formatBytes(adSeedBundle.bundleSizeBytes));
                    // Counts ads whose inLiveCache flag is set; with 2 of 5 cached the row reads
                    // "2/5 ads".
                    int inLiveCache = 0;
                    if (!ads.isEmpty()) {
                        int size = ads.size();
                        int index = 0;
                        // Indexed loop over the ArrayList; index is advanced before the flag test,
                        // so the loop stops at size.
                        while (index < size) {
                            Object ad = ads.get(index);
                            index++;
                            // The pre-increment turns negative only on int overflow, in which case
                            // gf.r_2.P runs and a NullPointerException is thrown.
                            if (((SeedAdUi) ad).inLiveCache && ++inLiveCache < 0) {
                                gf.r_2.P();
                                throw null;
                            }
                        }
                    }
                    pairs[4] = new ff.s_2<>("In live cache", inLiveCache + "/" + ads.size() + " ads");
                    AdFormatterKt.ListSection("In-house ads seed (ads_seed/)", "First-launch fallback so fresh installs on poor networks still show ads.", gf.r_2.z(pairs), composerImpl, 54);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 2: {
                ZoneBreakdownUi zoneBreakdownUi = (ZoneBreakdownUi) captured;
                a0.d_2 lazyItem = (a0.d_2) obj;
                b1.p_2 composer = (b1.p_2) obj2;
                int intValue = (Integer) obj3;
                DateTimeFormatter dateTimeFormatter = NodeListingScreensKt.dateTimeFormatter;
                lazyItem.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceBit, changed)) {
                    // Full-width row whose y.n1_2.i call receives 0, 8, 0 and 0 as padding values,
                    // with 13 as the last argument.
                    p1.l_2 padded = y.n1_2.i(y.d2_2.d(modifierCompanion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                    y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.j, composerImpl, 0);
                    int hash = Long.hashCode(composerImpl.T);
                    b1.o2_2 scope = composerImpl.l();
                    p1.l_2 materialized = p1.k_2.c(composerImpl, padded);
                    p2.f_2.q.getClass();
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    b1.y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composerImpl, scope, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composerImpl, hash, p2.f_2.a_2.g);
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                    b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                    // The label alone gets the modifier from y.b2_2.a.a(1.0F, true); both texts
                    // use font weight e3.n_2.x and the k style.
                    String str = zoneBreakdownUi.zoneLabel;
                    a3.p0_2 textStyle = x0.n2_2.b(composerImpl).k;
                    e3.n_2 fontWeight = e3.n_2.x;
                    b8_2.b(str, y.b2_2.a.a(1.0F, true), 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 131004);
                    String count = String.valueOf(zoneBreakdownUi.nodeCount);
                    a3.p0_2 countStyle = x0.n2_2.b(composerImpl).k;
                    // The count additionally passes e3.g_2.c, as BytesLabelContent case 1 does.
                    b8_2.b(count, null, 0L, 0L, fontWeight, e3.g_2.c, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composerImpl, 1572864, 0, 130878);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 3: {
                Set set = (Set) captured;
                y.a2_2 rowScope = (y.a2_2) obj;
                b1.p_2 composer = (b1.p_2) obj2;
                int intValue = (Integer) obj3;
                int flags = ConfigScreensKt.DefaultFlags;
                rowScope.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceBit, changed)) {
                    // An empty set shows "Mute"; a set of three entries shows "Muted (3)".
                    b8_2.b(set.isEmpty() ? "Mute" : f3.a0_2.j("Muted (", set.size(), ")"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.V();
                }
                break;
            }
            case 4: {
                RuleSetStatus ruleSetStatus = (RuleSetStatus) captured;
                a0.d_2 lazyItem = (a0.d_2) obj;
                b1.p_2 composer = (b1.p_2) obj2;
                int intValue = (Integer) obj3;
                int flags = ConfigScreensKt.DefaultFlags;
                lazyItem.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceBit, changed)) {
                    // Wraps a nested DiagnosticsScreenContent, built with the same RuleSetStatus
                    // and classId 3, in j1.h_2.b with a fixed key. That result goes to e7_2.a with
                    // a full-width modifier, e0.g_2.a(16) and AccentColor.
                    e7_2.a(y.d2_2.d(modifierCompanion, 1.0F), e0.g_2.a(16), ConfigScreensKt.AccentColor, 0L, 1, 0.0F, null, j1.h_2.b(1258276806, new DiagnosticsScreenContent(ruleSetStatus, 3), composerImpl), composerImpl, 12607878, 104);
                } else {
                    composerImpl.V();
                }
                break;
            }
            default: {
                List attempts = (List) captured;
                a0.d_2 lazyItem = (a0.d_2) obj;
                b1.p_2 composer = (b1.p_2) obj2;
                int intValue = (Integer) obj3;
                DateTimeFormatter dateTimeFormatter = NodeListingScreensKt.dateTimeFormatter;
                lazyItem.getClass();
                boolean changed = (intValue & 17) != 16;
                int forceBit = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceBit, changed)) {
                    List rows;
                    // An empty list still yields one row, State / no attempts this process, so the
                    // header always receives at least one pair.
                    if (attempts.isEmpty()) {
                        rows = gf.r_2.y(new ff.s_2<>("State", "no attempts this process"));
                    } else {
                        ArrayList arrayList = new ArrayList(gf.r_2.l(attempts, 10));
                        Iterator iterator = attempts.iterator();
                        while (iterator.hasNext()) {
                            NodeFetchAttempt nodeFetchAttempt = (NodeFetchAttempt) iterator.next();
                            // Each row key is the attempt time, formatted by timeFormatter from
                            // the epoch millis.
                            String format = NodeListingScreensKt.timeFormatter.format(Instant.ofEpochMilli(nodeFetchAttempt.timestampMillis));
                            format.getClass();
                            NodeListingOrigin nodeListingOrigin = nodeFetchAttempt.origin;
                            // A null origin is written as ERROR instead of calling name() on it.
                            String name = nodeListingOrigin == null ? "ERROR" : nodeListingOrigin.name();
                            StringBuilder sb = new StringBuilder();
                            sb.append(name);
                            sb.append(" · ");
                            // With a null origin, slot 2 and 340 ms, the value reads "ERROR · 2 ·
                            // 340ms · " followed by the outcome's string form.
                            sb.append(nodeFetchAttempt.endpoint.getSlot());
                            sb.append(" · ");
                            sb.append(nodeFetchAttempt.durationMs);
                            sb.append("ms · ");
                            sb.append(nodeFetchAttempt.outcome);
                            arrayList.add(new ff.s_2(format, sb.toString()));
                        }
                        rows = arrayList;
                    }
                    // Rows keep the iteration order of attempts; nothing is sorted here.
                    NodeListingScreensKt.SnapshotHeader("Recent fetch attempts", "What the fallback chain decided. Process-lifetime, newest first. Per-host transport detail lives on the gRPC Hosts page.", rows, 0L, null, null, composerImpl, 6, 56);
                } else {
                    composerImpl.V();
                }
                break;
            }
        }
        return unit;
    }
}
