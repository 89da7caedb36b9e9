// Stand-in for libbox (the VPN core, not served by any registry): one member of an outbound group.
package io.nekohasekai.libbox;

public final class OutboundGroupItem {
    private final String tag;
    private final String type;
    private int urlTestDelay;
    private long urlTestTime;

    OutboundGroupItem(String tag, String type) { this.tag = tag; this.type = type; }

    public String getTag() { return tag; }
    public String getType() { return type; }
    public int getUrlTestDelay() { return urlTestDelay; }
    public long getUrlTestTime() { return urlTestTime; }
}
