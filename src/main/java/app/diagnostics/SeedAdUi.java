/*
 * Holds one ad with its asset location, size in bytes, a live-cache flag and a list of other ad
 * ids, and defines equals, hashCode and toString over all five fields.
 */
package app.diagnostics;

import com.galsalin.domain.model.Ad;
import java.util.ArrayList;

final class SeedAdUi {
    public final boolean inLiveCache;
    public final String assetUri;
    public final Ad ad;
    public final long sizeBytes;
    public final ArrayList sharedWithAdIds;

    /**
     * Keeps the given ArrayList reference rather than a copy, so later changes to that list show
     * in equals, hashCode and toString.
     */
    public SeedAdUi(Ad ad, String assetUri, long sizeBytes, boolean inLiveCache, ArrayList sharedWithAdIds) {
        this.ad = ad;
        this.assetUri = assetUri;
        this.sizeBytes = sizeBytes;
        this.inLiveCache = inLiveCache;
        this.sharedWithAdIds = sharedWithAdIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeedAdUi)) {
            return false;
        } else {
            SeedAdUi that = (SeedAdUi)other;
            // Fields are compared in the order ad, assetUri, sizeBytes, inLiveCache and
            // sharedWithAdIds, stopping at the first mismatch. A null ad, assetUri or list on this
            // object throws NullPointerException.
            if (!this.ad.equals(that.ad)) {
                return false;
            } else if (!this.assetUri.equals(that.assetUri)) {
                return false;
            } else if (this.sizeBytes != that.sizeBytes) {
                return false;
            } else if (this.inLiveCache != that.inLiveCache) {
                return false;
            } else {
                return this.sharedWithAdIds.equals(that.sharedWithAdIds);
            }
        }
    }

    @Override
    public int hashCode() {
        // Feeds ad, assetUri, sizeBytes and inLiveCache in turn through the f3.a0_2 helpers c, e
        // and d with 31, then adds the list hash last.
        int result = f3.a0_2.c(this.ad.hashCode() * 31, this.assetUri, 31);
        int combined = f3.a0_2.d(f3.a0_2.e(this.sizeBytes, result, 31), this.inLiveCache, 31);
        return this.sharedWithAdIds.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "SeedAdUi(ad=" + this.ad + ", assetUri=" + this.assetUri + ", sizeBytes=" + this.sizeBytes + ", inLiveCache=" + this.inLiveCache + ", sharedWithAdIds=" + this.sharedWithAdIds + ")";
    }
}
