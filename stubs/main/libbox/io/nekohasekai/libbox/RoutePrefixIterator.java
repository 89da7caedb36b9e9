// Stand-in for libbox (the VPN core, not served by any registry): an iterator of route prefixes.
package io.nekohasekai.libbox;

public interface RoutePrefixIterator {
    boolean hasNext();
    RoutePrefix next();
}
