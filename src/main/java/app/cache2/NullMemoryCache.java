/*
 * MemoryCache that holds nothing strongly: lookups miss, size is 0, and clear, trim and remove do
 * nothing, while put hands every resource straight to ActiveResources.track.
 */
package app.cache2;

import java.util.Map;

public final class NullMemoryCache implements MemoryCache {

    public final ActiveResources resources;

    public NullMemoryCache(ActiveResources resources) {
        this.resources = resources;
    }

    @Override
    public final Cache.CacheResult get(Cache.CacheKey key) {
        return null;
    }

    @Override
    public final long currentSize() {
        return 0L;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void trimToSize(long size) {
    }

    @Override
    public final boolean remove(Cache.CacheKey key) {
        return false;
    }

    /**
     * get never consults resources, so what put tracks is not returned by this class.
     */
    @Override
    public final void put(Cache.CacheKey key, g6.i resource, Map options, long entropy) {
        resources.track(key, resource, options, entropy);
    }
}
