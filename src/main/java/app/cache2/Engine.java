/*
 * Holds a MemoryCache, the ActiveResources it reports to, and a lock object created per Engine
 * instance.
 */
package app.cache2;

public final class Engine implements Cache {

    public final MemoryCache cache;
    public final ActiveResources activeResources;
    public final Object lock;

    public Engine(MemoryCache cache, ActiveResources activeResources) {
        this.cache = cache;
        this.activeResources = activeResources;
        this.lock = new Object();
    }
}
