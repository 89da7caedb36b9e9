// Stand-in for libbox (the VPN core, not served by any registry): an iterator of strings.
package io.nekohasekai.libbox;

public interface StringIterator {
    boolean hasNext();
    int len();
    String next();
}
