// Stand-in for libbox (the VPN core, not served by any registry): a client of the in-process command server.
package io.nekohasekai.libbox;

import java.util.List;

public final class CommandClient {
    private final CommandClientHandler handler;
    private final CommandClientOptions options;
    private volatile boolean connected;

    public CommandClient(CommandClientHandler handler, CommandClientOptions options) {
        this.handler = handler;
        this.options = options;
    }

    /** Connects to the running service and sends one snapshot of each subscribed item. */
    public void connect() throws Exception {
        BoxService service = server().requireService();
        connected = true;
        if (handler == null) return;
        handler.connected();
        for (int command : options.commands()) {
            if (command == Libbox.CommandStatus) {
                Runtime runtime = Runtime.getRuntime();
                handler.writeStatus(new StatusMessage(runtime.totalMemory() - runtime.freeMemory(), Thread.activeCount()));
            } else if (command == Libbox.CommandGroup) {
                List<OutboundGroup> groups = service.groups();
                handler.writeGroups(new OutboundGroupIterator() {
                    private int index;
                    @Override public boolean hasNext() { return index < groups.size(); }
                    @Override public OutboundGroup next() { return groups.get(index++); }
                });
            } else if (command == Libbox.CommandConnections) {
                handler.writeConnections(new Connections());
            }
        }
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        if (handler != null) handler.disconnected(null);
    }

    public void setClashMode(String mode) throws Exception {
        server().requireService().setClashMode(mode);
    }

    public void urlTest(String groupTag) throws Exception {
        BoxService service = server().requireService();
        for (OutboundGroup group : service.groups()) {
            if (group.getTag().equals(groupTag)) return;
        }
        throw new IllegalArgumentException("outbound group not found: " + groupTag);
    }

    private static CommandServer server() {
        CommandServer server = Libbox.server;
        if (server == null) throw new IllegalStateException("command server not running");
        return server;
    }
}
