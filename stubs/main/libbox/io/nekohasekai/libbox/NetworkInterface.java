// Stand-in for libbox (the VPN core, not served by any registry): a network interface the platform reports.
package io.nekohasekai.libbox;

public final class NetworkInterface {
    private String name = "";
    private int index;
    private int mtu;
    private int type;
    private StringIterator addresses;
    private StringIterator dnsServer;
    private int flags;
    private boolean metered;

    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public int getIndex() { return index; }
    public void setIndex(int v) { index = v; }
    public int getMtu() { return mtu; }
    public void setMtu(int v) { mtu = v; }
    public void setMTU(int v) { mtu = v; }
    public int getType() { return type; }
    public void setType(int v) { type = v; }
    public StringIterator getAddresses() { return addresses; }
    public void setAddresses(StringIterator v) { addresses = v; }
    public StringIterator getDnsServer() { return dnsServer; }
    public void setDnsServer(StringIterator v) { dnsServer = v; }
    public void setDNSServer(StringIterator v) { dnsServer = v; }
    public int getFlags() { return flags; }
    public void setFlags(int v) { flags = v; }
    public boolean getMetered() { return metered; }
    public void setMetered(boolean v) { metered = v; }
}
