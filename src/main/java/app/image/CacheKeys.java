/*
 * One shared parameter key, created with Boolean.TRUE, for a cache setting.
 */
package app.image;

public abstract class CacheKeys {
    public static final ParamFormatter.Key cacheEnabledKey = new ParamFormatter.Key<>(Boolean.TRUE);
}
