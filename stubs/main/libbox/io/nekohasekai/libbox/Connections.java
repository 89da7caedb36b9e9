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

    public interface ConnectionIterator {
        boolean hasNext();
        Connection next();
    }

    /** One connection through the core; the stand-in makes none. */
    public static final class Connection {
        private Connection() {}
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
}
