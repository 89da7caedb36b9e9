/*
 * Builds the rows of the active-listing card and renders them through
 * NodeListingScreensKt.SnapshotHeader. The six constructor values are captured once. Each b call
 * turns them into label/value pairs in a fixed order and picks an accent colour from the origin.
 * It then either renders, or calls V instead when composerImpl.S returns false.
 */
package app.diagnostics;

import com.galsalin.domain.model.NodeListingOrigin;
import com.galsalin.domain.model.NodeListingTier;
import com.google.android.gms.internal.measurement.tb_2;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * “Active listing”卡片的内容 lambda：列出来源、层级槽位、节点数、区域数与快照 id。
 */
public final class ListingDetailsSection implements vf.q_2 {
    public final NodeListingOrigin origin;
    public final NodeListingTier tier;
    public final int nodeCount;
    public final int zoneCount;
    public final String snapshotId;
    public final String svipSnapshotId;

    public ListingDetailsSection(NodeListingOrigin origin, NodeListingTier tier,
            int nodeCount, int zoneCount, String snapshotId, String svipSnapshotId) {
        this.origin = origin;
        this.tier = tier;
        this.nodeCount = nodeCount;
        this.zoneCount = zoneCount;
        this.snapshotId = snapshotId;
        this.svipSnapshotId = svipSnapshotId;
    }

    @Override
    public final Object b(Object lazyItem, Object composer, Object changed) {
        a0.d_2 item = (a0.d_2) lazyItem;
        b1.p_2 c = (b1.p_2) composer;
        int flags = (Integer) changed;
        DateTimeFormatter formatter = NodeListingScreensKt.dateTimeFormatter;
        item.getClass();
        // Only bits 0 and 4 of flags matter here: flags 16 gives false, while 0, 1 or 17 give
        // true; bit 0 also goes separately to S.
        boolean shouldCompose = (flags & 0x11) != 16;
        int forced = flags & 1;
        b1.s_2 composerImpl = (b1.s_2) c;
        if (composerImpl.S(forced, shouldCompose)) {
            ff.s_2<String, String> provenanceRow = new ff.s_2<>("Provenance", origin.name());
            String slot;
            // A null tier and a tier whose slot is null both fall back to the same placeholder
            // text.
            if (tier == null || (slot = tier.getSlot()) == null) {
                slot = "unknown (profile not loaded)";
            }
            ff.s_2<String, String> tierSlotRow = new ff.s_2<>("Tier slot", slot);
            ff.s_2<String, String> nodesRow = new ff.s_2<>("Nodes", String.valueOf(nodeCount));
            ff.s_2<String, String> zonesRow = new ff.s_2<>("Zones", String.valueOf(zoneCount));
            String snapshotIdValue;
            if (snapshotId == null) {
                snapshotIdValue = "\u2014";
            } else {
                snapshotIdValue = snapshotId;
            }
            ff.s_2<String, String> snapshotRow = new ff.s_2<>("Snapshot id", snapshotIdValue);
            String svipValue;
            // Three cases are kept apart: null shows absent, an empty string shows the not-SVIP
            // note, and any other value is shown as is.
            if (svipSnapshotId == null) {
                svipValue = "absent";
            } else if (svipSnapshotId.length() == 0) {
                svipValue = "(empty \u2014 not SVIP)";
            } else {
                svipValue = svipSnapshotId;
            }
            ff.s_2<String, String> svipRow = new ff.s_2<>("Svip snapshot id", svipValue);
            // This list order is the row order on the card.
            List rows = gf.r_2.z(new ff.s_2[]{
                    provenanceRow, tierSlotRow, nodesRow, zonesRow, snapshotRow, svipRow});
            long accent;
            // Origin picks the accent: FRESH the success colour, CACHED the error colour, BUNDLED
            // the warning colour.
            switch (origin) {
                case FRESH:
                    accent = NodeListingScreensKt.successColor;
                    break;
                case CACHED:
                    accent = NodeListingScreensKt.errorColor;
                    break;
                case BUNDLED:
                    accent = NodeListingScreensKt.warningColor;
                    break;
                default:
                    // Any other origin calls tb_2.r() and returns null without drawing the header.
                    tb_2.r();
                    return null;
            }
            NodeListingScreensKt.SnapshotHeader("Active listing", "What the node page is showing right now.",
                    rows, accent, null, null, composerImpl, 54, 48);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
