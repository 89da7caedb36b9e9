// Stand-in for libbox (the VPN core, not served by any registry): an iterator of network interfaces.
package io.nekohasekai.libbox;

public interface NetworkInterfaceIterator {
    boolean hasNext();
    NetworkInterface next();
}
