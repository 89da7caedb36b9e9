// Stand-in for libbox (the VPN core, not served by any registry): the core's open connections; the stand-in
// carries no traffic, so the list is empty.
package io.nekohasekai.libbox;

public final class Connections {
    public void filterState(int state) {}
    public void sortByDate() {}
    public ConnectionIterator iterator() {
        return new ConnectionIterator() {
            @Override public boolean hasNext() { return false; }
            @Override public Connection next() { throw new java.util.NoSuchElementException(); }
        };
    }
}
