/*
 * Bundles three node-metadata operations behind one no-argument callback, chosen by the classId
 * fixed at construction: ask the view model for a refresh, delete the cache file for every listing
 * tier, or return the current tier's cached snapshot as JSON text. Any Throwable raised along the
 * way is rethrown unchanged through sneakyThrow.
 */
package app.vpn;

import app.nodes.NodeCache;
import app.nodes.NodeListingService;
import com.galsalin.domain.model.NodeListingTier;
import com.galsalin.domain.model.NodeSnapshot;
import com.galsalin.ui.NodeMetadataViewModel;
import ff.Unit;
import java.util.Iterator;
import vf.Function0;

public final class NodeMetadataAction2 implements Function0 {
    public final int classId;
    public final NodeMetadataViewModel $nodeMetadataViewModel;

    public NodeMetadataAction2(NodeMetadataViewModel nodeMetadataViewModel, int i) {
        this.classId = i;
        this.$nodeMetadataViewModel = nodeMetadataViewModel;
    }

    @Override // vf.Function0
    public final Object invoke() {
        try {
            Unit unit = Unit.INSTANCE;
            NodeMetadataViewModel nodeMetadataViewModel = this.$nodeMetadataViewModel;
            int i = this.classId;
            // classId 0 and any unlisted value both call requestRefresh(true, true), so for
            // example 7 behaves exactly like 0.
            switch (i) {
                case 0: {
                    nodeMetadataViewModel.requestRefresh(true, true);
                    return unit;
                }
                case 1: {
                    NodeCache nodeCache = nodeMetadataViewModel.snapshotCache.cache;
                    // Walks every NodeListingTier entry, not only the current tier, so one call
                    // clears the files of all tiers.
                    Iterator<NodeListingTier> it = NodeListingTier.getEntries().iterator();
                    while (it.hasNext()) {
                        nodeCache.fileFor(it.next()).delete();
                    }
                    return unit;
                }
                case 2: {
                    NodeListingService nodeListingService2 = nodeMetadataViewModel.snapshotCache;
                    NodeSnapshot read = nodeListingService2.cache.read(nodeListingService2.currentTier());
                    // Callers of case 2 must accept a null result, which comes back when the cache
                    // holds no snapshot for the current tier; otherwise the result is the text
                    // produced by toString(2).
                    return read != null ? NodeCache.Companion.toJson(read).toString(2) : null;
                }
                default: {
                    nodeMetadataViewModel.requestRefresh(true, true);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only lets the catch block end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
