/*
 * Favicon images shared across the process in one static map capped at 120 entries; get and put
 * are synchronized on the instance.
 */
package com.galsalin.ui.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.ui.graphics.ImageBitmap;

/**
 * In-memory LRU cache of favicon images, keyed by cache key.
 */
final class FaviconCache {
    private static final int MaxEntries = 120;
    public static final FaviconCache INSTANCE = new FaviconCache();
    /**
     * The third argument, true, puts the map in access order, so each get moves its entry to the
     * end. Once a put makes the size 121, removeEldestEntry drops the least recently used entry.
     */
    public static final LinkedHashMap<String, ImageBitmap> cache = new LinkedHashMap<String, ImageBitmap>(16, 0.75F, true) {
        @Override
        public final boolean removeEldestEntry(Map.Entry<String, ImageBitmap> eldest) {
            return size() > MaxEntries;
        }
    };

    public final synchronized ImageBitmap get(String key) {
        return cache.get(key);
    }

    public final synchronized void put(String key, ImageBitmap image) {
        cache.put(key, image);
    }

    public FaviconCache() {}
}
