/*
 * Holds an ad seed summary in final fields: a timestamp, the list of ads, a count of unique
 * creatives and a byte total. It provides value-based equality, hashing and a readable string.
 */
package app.diagnostics;

import java.util.ArrayList;

final class AdSeedBundle {
    public final long lastUpdated;
    public final ArrayList ads;
    public final int uniqueCreatives;
    public final long totalBytes;

    public AdSeedBundle(long lastUpdated, ArrayList ads, int uniqueCreatives, long totalBytes) {
        this.lastUpdated = lastUpdated;
        this.ads = ads;
        this.uniqueCreatives = uniqueCreatives;
        this.totalBytes = totalBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSeedBundle)) {
            return false;
        }
        AdSeedBundle other = (AdSeedBundle) obj;
        // Two bundles are equal only when all four fields match. The ads are compared with the
        // list's own equals, so for an ArrayList the element order matters.
        return this.lastUpdated == other.lastUpdated &&
                this.ads.equals(other.ads) &&
                this.uniqueCreatives == other.uniqueCreatives &&
                this.totalBytes == other.totalBytes;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31, so equal bundles always
        // hash alike. uniqueCreatives is folded in through i.
        int hash = Long.hashCode(this.lastUpdated) * 31;
        int hashWithAds = (this.ads.hashCode() + hash) * 31;
        int hashWithCount = pd.d_2.i(this.uniqueCreatives, hashWithAds, 31);
        return Long.hashCode(this.totalBytes) + hashWithCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AdSeedBundleUi(lastUpdated=").append(this.lastUpdated)
                .append(", ads=").append(this.ads)
                .append(", uniqueCreatives=").append(this.uniqueCreatives)
                .append(", totalBytes=");
        return f3.a0_2.h(this.totalBytes, ")", builder);
    }
}
