// Stand-in for libbox (the VPN core, not served by any registry): one connection through the core; the stand-in makes none.
package io.nekohasekai.libbox;

public final class Connection {
    Connection() {}
    public String getId() { return ""; }
    public String getNetwork() { return ""; }
    public String getDestination() { return ""; }
    public String displayDestination() { return getDestination(); }
    public String getSource() { return ""; }
    public String getInbound() { return ""; }
    public String getProtocol() { return ""; }
    public String getRule() { return ""; }
    public String getOutbound() { return ""; }
    public long getCreatedAt() { return 0; }
    public long getClosedAt() { return 0; }
    public long getUplink() { return 0; }
    public long getDownlink() { return 0; }
    public long getUplinkTotal() { return 0; }
    public long getDownlinkTotal() { return 0; }
    public StringIterator chain() { return Libbox.iterate(java.util.Collections.emptyList()); }
}
