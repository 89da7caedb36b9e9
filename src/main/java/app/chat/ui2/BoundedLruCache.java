/*
 * Size-capped map from String keys that keeps entries in access order and evicts the least
 * recently accessed one when a put pushes its size past the capacity held by owner. Lookups and
 * removals with a non-String key return false, null or the given default without touching the map.
 */
package app.chat.ui2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLruCache extends LinkedHashMap<String, Object> {
    public final LruCacheStore owner;

    public BoundedLruCache(LruCacheStore owner, int i) {
        // The third argument true selects access order, so each get, getOrDefault or put of a
        // present key moves that entry to the end; i is only the initial table size, not the
        // limit.
        super(i, 0.75f, true);
        this.owner = owner;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return super.get((String) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return obj2;
        }
        return super.getOrDefault((String) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return super.remove((String) obj);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        // A null value never matches here, even when the key is mapped to null.
        if (obj2 == null) {
            return false;
        }
        return super.remove((String) obj, obj2);
    }

    // Drops the least recently accessed entry once the owner's capacity is exceeded
    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Capacity is read on every insertion and at most one entry goes per put: with 10 entries
        // and capacity lowered to 5, the next put gives 11, drops one and leaves 10, so the map
        // shrinks by one per later put.
        return super.size() > this.owner.capacity;
    }
}
