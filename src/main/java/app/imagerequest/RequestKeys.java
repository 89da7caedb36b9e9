/*
 * Holds static Extras keys with default values, built once when the class loads.
 * transformationsKey defaults to an empty list, memoryCacheKey to a Size built from two LruCache
 * objects of capacity 4096, and the two hardware keys to false and true. RequestOptionsResolver
 * reads transformationsKey to decide whether the bitmap config must be a supported one.
 */
package app.imagerequest;

import app.collections.EmptyLists;
import app.image.Extras;
import app.imagesize.Caches;
import app.imagesize.Size;
import app.imagesize.SizeChecks;

public abstract class RequestKeys {

    public static final Extras.Key transformationsKey;
    public static final Extras.Key memoryCacheKey;
    public static final Extras.Key disallowHardwareKey;
    public static final Extras.Key allowHardwareKey;

    static {
        EmptyLists emptyList = EmptyLists.EMPTY;
        transformationsKey = new Extras.Key(emptyList);
        // Each validate call runs just before the cache built with the same 4096.
        SizeChecks.validate(4096);
        Caches.LruCache width = new Caches.LruCache(4096);
        SizeChecks.validate(4096);
        Caches.LruCache height = new Caches.LruCache(4096);
        Size size = new Size(width, height);
        memoryCacheKey = new Extras.Key(size);
        disallowHardwareKey = new Extras.Key(Boolean.FALSE);
        // This key defaults to true and is separate from RequestOptions.allowRgb565Key, which
        // defaults to false.
        allowHardwareKey = new Extras.Key(Boolean.TRUE);
    }
}
