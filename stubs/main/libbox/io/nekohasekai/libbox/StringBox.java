// Stand-in for libbox (the VPN core, not served by any registry): a boxed string value.
package io.nekohasekai.libbox;

public final class StringBox {
    private final String value;
    public StringBox(String value) { this.value = value; }
    public String getValue() { return value; }
}
