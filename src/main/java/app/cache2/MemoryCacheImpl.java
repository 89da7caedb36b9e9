/*
 * Stores resources strongly in a SizedLruCache and passes resources that leave that map to the
 * shared ActiveResources. Replaced and removed entries reach ActiveResources through
 * SizedLruCache.a. put sends a resource whose entropy exceeds the value in sizedCache.a straight
 * to track. get reads only the map, so a resource held only in ActiveResources is not returned
 * here.
 */
package app.cache2;

import java.util.Map;

public final class MemoryCacheImpl implements MemoryCache {

    public final ActiveResources activeResources;
    public final SizedLruCache sizedCache;

    public MemoryCacheImpl(long maxSize, ActiveResources activeResources) {
        this.activeResources = activeResources;
        this.sizedCache = new SizedLruCache(maxSize, this);
    }

    @Override
    public final Cache.CacheResult get(Cache.CacheKey key) {
        // Reads the map field directly and returns null on a miss; a hit wraps the stored resource
        // and options in a new CacheResult.
        CacheEntry entry = (CacheEntry) this.sizedCache.b.get(key);
        if (entry != null) {
            return new Cache.CacheResult(entry.resource, entry.options);
        }
        return null;
    }

    @Override
    public final void put(Cache.CacheKey key, g6.i resource, Map options, long entropy) {
        long maxSize = sizedCache.a;
        Map map = sizedCache.b;
        // entropy is compared to the value in sizedCache.a, is stored as the CacheEntry's
        // expiryTime, and is what SizedLruCache.d reports for the entry.
        if (entropy <= maxSize) {
            CacheEntry newEntry = new CacheEntry(resource, options, entropy);
            CacheEntry oldEntry = (CacheEntry) map.put(key, newEntry);
            sizedCache.c = sizedCache.b() + sizedCache.c(key, newEntry);
            // When a key is overwritten, c is recomputed with the old entry, and the old entry
            // goes to SizedLruCache.a, which tracks its resource in activeResources.
            if (oldEntry != null) {
                sizedCache.c = sizedCache.b() - sizedCache.c(key, oldEntry);
                sizedCache.a(key, oldEntry, newEntry);
            }
            sizedCache.e(sizedCache.a);
            return;
        }
        // Too large for the strong cache: drop any old entry and track it weakly instead.
        CacheEntry oldEntry = (CacheEntry) map.remove(key);
        if (oldEntry != null) {
            sizedCache.c = sizedCache.b() - sizedCache.c(key, oldEntry);
            sizedCache.a(key, oldEntry, null);
        }
        activeResources.track(key, resource, options, entropy);
    }

    @Override
    public final long currentSize() {
        return sizedCache.b();
    }

    @Override
    public final void clear() {
        // Passes -1 to the same e call that trimToSize makes with the caller's limit.
        sizedCache.e(-1L);
    }

    @Override
    public final void trimToSize(long limit) {
        sizedCache.e(limit);
    }

    @Override
    public final boolean remove(Cache.CacheKey key) {
        Map map = sizedCache.b;
        CacheEntry entry = (CacheEntry) map.remove(key);
        if (entry != null) {
            sizedCache.c = sizedCache.b() - sizedCache.c(key, entry);
            sizedCache.a(key, entry, null);
        }
        // True only if the key was present; an absent key changes nothing and nothing is tracked.
        return entry != null;
    }

    public static final class CacheEntry {
        public final g6.i resource;
        public final Map options;
        public final long expiryTime;

        public CacheEntry(g6.i resource, Map options, long expiryTime) {
            this.resource = resource;
            this.options = options;
            this.expiryTime = expiryTime;
        }
    }
}
