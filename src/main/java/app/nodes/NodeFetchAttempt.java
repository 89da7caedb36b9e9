/*
 * A record of one node-listing fetch: when it happened, for which tier, from which origin, how
 * long it took, and a detail text. Equality and hashing go field by field, and toString prints
 * every field.
 */
package app.nodes;

import com.galsalin.domain.model.NodeListingOrigin;
import com.galsalin.domain.model.NodeListingTier;

import text.HashUtils;

public final class NodeFetchAttempt {
    public final long atMs;
    public final NodeListingTier tier;
    public final NodeListingOrigin origin;
    public final long latencyMs;
    public final String detail;

    public NodeFetchAttempt(long atMs, NodeListingTier tier, NodeListingOrigin origin, long latencyMs, String detail) {
        // tier must not be null. origin may be null, and hashCode counts a null origin as 0.
        tier.getClass();
        this.atMs = atMs;
        this.tier = tier;
        this.origin = origin;
        this.latencyMs = latencyMs;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NodeFetchAttempt) {
                NodeFetchAttempt other = (NodeFetchAttempt) o;
                // tier and origin are compared with ==, and detail with equals, so detail must not
                // be null here or in hashCode.
                if (atMs == other.atMs && tier == other.tier && origin == other.origin && latencyMs == other.latencyMs && detail.equals(other.detail)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A chain of multiplications by 31. For example, atMs 1 gives h 31 before tier is added,
        // and latencyMs is mixed in by HashUtils.combine.
        int h = Long.hashCode(atMs) * 31;
        int h1 = (tier.hashCode() + h) * 31;
        NodeListingOrigin origin = this.origin;
        int h2 = (h1 + (origin == null ? 0 : origin.hashCode())) * 31;
        int combined = HashUtils.combine(h2, latencyMs, 31);
        return this.detail.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "NodeFetchAttempt(atMs=" + atMs + ", tier=" + tier + ", origin=" + origin + ", latencyMs=" + latencyMs + ", detail=" + detail
                + ")";
    }
}
