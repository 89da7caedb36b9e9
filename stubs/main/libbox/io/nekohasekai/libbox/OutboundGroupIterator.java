// Stand-in for libbox (the VPN core, not served by any registry): an iterator of outbound groups.
package io.nekohasekai.libbox;

public interface OutboundGroupIterator {
    boolean hasNext();
    OutboundGroup next();
}
