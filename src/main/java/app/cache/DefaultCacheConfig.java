/*
 * Implements CacheConfig with no members of its own.
 */
package app.cache;

public final class DefaultCacheConfig implements CacheConfig {
}
