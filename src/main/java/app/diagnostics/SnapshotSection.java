/*
 * Renders one of two list-diagnostics cards from a shared SlotUi, chosen by kind. Kind 0 draws
 * NodeListingScreensKt.TierLabel for listing.tier. Any other kind draws the persisted-snapshot
 * card, which describes the stored snapshot file for the tier's slot as label/value rows passed to
 * SnapshotHeader. Both branches use the same flag test and call V when S returns false.
 */
package app.diagnostics;

import com.galsalin.domain.model.NodeListingTier;
import com.galsalin.domain.model.NodeSnapshot;
import com.galsalin.domain.model.VpnNode;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * 列表诊断卡片 lambda：kind 0 显示层级标签，其余显示已持久化的快照详情。
 */
public final class SnapshotSection implements vf.q_2 {
    public final int kind;
    public final SlotUi listing;

    public SnapshotSection(SlotUi listing, int kind) {
        this.kind = kind;
        this.listing = listing;
    }

    @Override
    public final Object b(Object lazyItem, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                a0.d_2 item = (a0.d_2) lazyItem;
                b1.p_2 c = (b1.p_2) composer;
                int fl = (Integer) changed;
                DateTimeFormatter formatter = NodeListingScreensKt.dateTimeFormatter;
                item.getClass();
                // flags 16 gives false, while 0, 1 and 17 give true; bit 0 also goes separately to
                // S.
                boolean shouldCompose = (fl & 0x11) != 16;
                int forced = fl & 1;
                b1.s_2 composerImpl = (b1.s_2) c;
                if (composerImpl.S(forced, shouldCompose)) {
                    NodeListingScreensKt.TierLabel(listing.tier, composerImpl, 0);
                } else composerImpl.V();
                break;
            }
            default: {
                a0.d_2 item = (a0.d_2) lazyItem;
                b1.p_2 c = (b1.p_2) composer;
                int fl = (Integer) changed;
                DateTimeFormatter formatter = NodeListingScreensKt.dateTimeFormatter;
                item.getClass();
                boolean shouldCompose = (fl & 0x11) != 16;
                int forced = fl & 1;
                b1.s_2 composerImpl = (b1.s_2) c;
                if (composerImpl.S(forced, shouldCompose)) {
                    NodeSnapshot snap = listing.persisted;
                    NodeListingTier tier = listing.tier;
                    // tier is dereferenced here without a null check and again for the header
                    // title, so listing.tier must be non-null for this kind.
                    String subtitle = app.util.StringFormat.concatParts("filesDir/nodes/", tier.getSlot(),
                            ".json \u2014 what the app reads.");
                    String absent = "absent";
                    List rows;
                    // With no persisted snapshot the card shows a single State row reading absent.
                    if (snap == null) {
                        rows = gf.r_2.y(new ff.s_2<>("State", "absent"));
                    } else {
                        String label = snap.getSource().name();
                        ff.s_2<String, String> fLabel = new ff.s_2<>("Source", label);
                        String cnt = String.valueOf(snap.getMetadata().getNodes().size());
                        ff.s_2<String, String> fNodes = new ff.s_2<>("Nodes", cnt);
                        // Nodes counts the metadata node list directly, while Zones is derived
                        // from a list of each node's zone id passed through gf.r_2.U and gf.r_2.S.
                        Iterable zones = snap.getMetadata().getNodes();
                        ArrayList coll = new ArrayList<>(gf.r_2.l(zones, 10));
                        for (VpnNode node : (Iterable<VpnNode>) zones) {
                            coll.add(node.getZoneId());
                        }
                        String zonesCnt = String.valueOf(gf.r_2.S(gf.r_2.U(coll)).size());
                        ff.s_2<String, String> fZones = new ff.s_2<>("Zones", zonesCnt);
                        String id = snap.getMetadata().getSnapshotId();
                        String dash = "\u2014";
                        // A missing snapshot id shows an em dash.
                        if (id == null) id = dash;
                        ff.s_2<String, String> fId = new ff.s_2<>("Snapshot id", id);
                        String svip = snap.getMetadata().getSvipSnapshotId();
                        String svipVal;
                        // Same three-way split as the active-listing card: null, empty and
                        // non-empty svip ids each display differently.
                        if (svip == null) svipVal = absent;
                        else if (svip.length() == 0) svipVal = "(empty \u2014 not SVIP)";
                        else svipVal = svip;
                        ff.s_2<String, String> fSvip = new ff.s_2<>("Svip snapshot id", svipVal);
                        long savedAtMs = snap.getSavedAtMs();
                        String fmtStr = dash;
                        // Only a positive timestamp is formatted; 0 or a negative value keeps the
                        // em dash, e.g. savedAtMs 0 gives "—".
                        if (savedAtMs > 0L) {
                            fmtStr = NodeListingScreensKt.dateTimeFormatter.format(Instant.ofEpochMilli(savedAtMs));
                            fmtStr.getClass();
                        }
                        ff.s_2<String, String> fSaved = new ff.s_2<>("Saved at", fmtStr);
                        String sizeStr = NodeListingScreensKt.formatBytes(listing.persistedBytes);
                        ff.s_2<String, String> fSize = new ff.s_2<>("Size", sizeStr);
                        // Seven rows, in display order.
                        rows = gf.r_2.z(new ff.s_2[]{fLabel, fNodes, fZones, fId, fSvip, fSaved, fSize});
                    }
                    // The accent colour separates the two cases: tierBlueColor when nothing is
                    // persisted, infoColor otherwise.
                    long color = snap == null
                            ? NodeListingScreensKt.tierBlueColor
                            : NodeListingScreensKt.infoColor;
                    // Unlike the active-listing card, this header also receives the snapshot
                    // itself and a title naming the slot's file, e.g. Persisted — <slot>.json.
                    NodeListingScreensKt.SnapshotHeader("Persisted", subtitle, rows, color, snap,
                            app.util.StringFormat.concatParts("Persisted \u2014 ", tier.getSlot(), ".json"),
                            composerImpl, 6, 0);
                } else composerImpl.V();
                break;
            }
        }
        return ff.i0_2.a;
    }
}
