/*
 * Contract for a keyed in-memory resource cache with lookup, size queries, trimming, clearing and
 * removal.
 */
package app.cache2;

import java.util.Map;

public interface MemoryCache {
    Cache.CacheResult get(Cache.CacheKey key);

    void put(Cache.CacheKey key, g6.i resource, Map options, long entropy);

    long currentSize();

    void clear();

    void trimToSize(long limit);

    boolean remove(Cache.CacheKey key);
}
