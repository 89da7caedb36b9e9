// Stand-in for libbox (the VPN core, not served by any registry): an iterator of connections.
package io.nekohasekai.libbox;

public interface ConnectionIterator {
    boolean hasNext();
    Connection next();
}
