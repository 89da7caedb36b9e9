// Stand-in for libbox (the VPN core, not served by any registry): the core's status as sent to command clients.
package io.nekohasekai.libbox;

public final class StatusMessage {
    private final long memory;
    private final int goroutines;

    StatusMessage(long memory, int goroutines) { this.memory = memory; this.goroutines = goroutines; }

    public long getMemory() { return memory; }
    public int getGoroutines() { return goroutines; }
    public int getConnectionsIn() { return 0; }
    public int getConnectionsOut() { return 0; }
    public boolean getTrafficAvailable() { return false; }
    public long getUplink() { return 0; }
    public long getDownlink() { return 0; }
    public long getUplinkTotal() { return 0; }
    public long getDownlinkTotal() { return 0; }
}
