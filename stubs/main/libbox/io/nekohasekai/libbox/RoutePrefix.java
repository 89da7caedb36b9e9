// Stand-in for libbox (the VPN core, not served by any registry): an address with its prefix length.
package io.nekohasekai.libbox;

public final class RoutePrefix {
    private final String address;
    private final int prefix;

    RoutePrefix(String address, int prefix) { this.address = address; this.prefix = prefix; }

    public String address() { return address; }
    public int prefix() { return prefix; }
    public String string() { return address + "/" + prefix; }
}
