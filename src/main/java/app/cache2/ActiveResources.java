/*
 * Keeps, per cache key, a list of weakly referenced resources together with their options and
 * expiryTime. track adds an entry, keeping each list ordered from highest to lowest expiryTime,
 * and then calls cleanUp. cleanUp sweeps only when its call counter reaches 10, removing entries
 * whose resources were collected and dropping keys whose lists end up empty.
 */
package app.cache2;

import gf.r_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActiveResources {

    public final LinkedHashMap entries = new LinkedHashMap();
    /**
     * Counts cleanUp calls since the last sweep; a sweep runs when the value read is 10 or more,
     * which from 0 is the eleventh call, and it resets the count to 0.
     */
    public int refCount;

    // Every few calls, drops entries whose resources have been garbage collected.
    public final void cleanUp() {
        int i = this.refCount;
        this.refCount = i + 1;
        if (i >= 10) {
            this.refCount = 0;
            Iterator it = this.entries.values().iterator();
            while (it.hasNext()) {
                ArrayList list = (ArrayList) it.next();
                // For lists of zero or one element, the key is dropped when the entry returned by
                // r_2.r(list) is null or its resource has been collected.
                if (list.size() <= 1) {
                    ActiveEntry activeEntry = (ActiveEntry) r_2.r(list);
                    if ((activeEntry != null ? (g6.i) activeEntry.resourceRef.get() : null) == null) {
                        it.remove();
                    }
                } else {
                    int size = list.size();
                    // i2 counts removals so far, and subtracting it from i3 keeps the index on the
                    // next unseen element: with [A cleared, B, C cleared], i3=0 removes A, i3=1
                    // reads index 0 (B), i3=2 reads index 1 (C) and removes it, leaving [B].
                    int i2 = 0;
                    for (int i3 = 0; i3 < size; i3++) {
                        ActiveEntry activeEntry2 = (ActiveEntry) list.get(i3 - i2);
                        if (activeEntry2.resourceRef.get() == null) {
                            list.remove(i3 - i2);
                            i2++;
                        }
                    }
                    if (list.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * The new entry goes before the first entry whose expiryTime is not greater than its own, so
     * the list stays in non-increasing order: with [30, 20, 10], expiryTime 25 lands at index 1.
     * Only the entry at that spot is compared, and it is replaced rather than joined when it wraps
     * the same resource instance.
     */
    public final void track(Cache.CacheKey key, g6.i resource, Map options, long expiryTime) {
        LinkedHashMap linkedHashMap = this.entries;
        ArrayList list = (ArrayList) linkedHashMap.get(key);
        if (list == null) {
            list = new ArrayList();
            linkedHashMap.put(key, list);
        }
        ActiveEntry activeEntry = new ActiveEntry(new WeakReference(resource), options, expiryTime);
        if (list.isEmpty()) {
            list.add(activeEntry);
        } else {
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    list.add(activeEntry);
                    break;
                }
                ActiveEntry activeEntry2 = (ActiveEntry) list.get(i);
                if (expiryTime >= activeEntry2.expiryTime) {
                    if (activeEntry2.resourceRef.get() == resource) {
                        list.set(i, activeEntry);
                    } else {
                        list.add(i, activeEntry);
                    }
                    break;
                } else {
                    i++;
                }
            }
        }
        // Every track call advances the cleanUp counter, so sweeps happen only as a side effect of
        // tracking.
        cleanUp();
    }

    public static final class ActiveEntry {
        public final WeakReference resourceRef;
        public final Map options;
        public final long expiryTime;

        public ActiveEntry(WeakReference resourceRef, Map options, long expiryTime) {
            this.resourceRef = resourceRef;
            this.options = options;
            this.expiryTime = expiryTime;
        }
    }
}
