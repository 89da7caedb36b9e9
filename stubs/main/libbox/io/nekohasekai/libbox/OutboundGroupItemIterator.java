// Stand-in for libbox (the VPN core, not served by any registry): an iterator of group members.
package io.nekohasekai.libbox;

public interface OutboundGroupItemIterator {
    boolean hasNext();
    OutboundGroupItem next();
}
