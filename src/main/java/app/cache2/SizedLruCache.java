/*
 * Subclass of o_2 that sends replaced and evicted entries to the owning MemoryCacheImpl's
 * ActiveResources.
 */
package app.cache2;

import w6.o_2;

public final class SizedLruCache extends o_2 {

    public final MemoryCacheImpl owner;

    public SizedLruCache(long maxSize, MemoryCacheImpl owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    public final void a(Object key, Object oldValue, Object newValue) {
        Cache.CacheKey cacheKey = (Cache.CacheKey) key;
        MemoryCacheImpl.CacheEntry entry = (MemoryCacheImpl.CacheEntry) oldValue;
        owner.activeResources.track(cacheKey, entry.resource, entry.options, entry.expiryTime);
    }

    @Override
    public final long d(Object key, Object value) {
        MemoryCacheImpl.CacheEntry entry = (MemoryCacheImpl.CacheEntry) value;
        return entry.expiryTime;
    }
}
