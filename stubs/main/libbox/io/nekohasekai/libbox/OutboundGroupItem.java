// Stand-in for libbox (the VPN core, not served by any registry): one member of an outbound group.
package io.nekohasekai.libbox;

public final class OutboundGroupItem {
    private final String tag;
    private final String type;
    private final int urlTestDelay;
    private final long urlTestTime;

    OutboundGroupItem(String tag, String type, long[] urlTest) {
        this.tag = tag;
        this.type = type;
        this.urlTestDelay = urlTest == null ? 0 : (int) urlTest[0];
        this.urlTestTime = urlTest == null ? 0L : urlTest[1];
    }

    public String getTag() { return tag; }
    public String getType() { return type; }
    public int getUrlTestDelay() { return urlTestDelay; }
    public long getUrlTestTime() { return urlTestTime; }
}
