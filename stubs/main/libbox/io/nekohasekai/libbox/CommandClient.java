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
                // The status is this JVM's used heap and the active thread count of the current
                // thread group, where libbox reports the core's own memory and goroutines.
                handler.writeStatus(new StatusMessage(runtime.totalMemory() - runtime.freeMemory(), Thread.activeCount()));
            } else if (command == Libbox.CommandGroup) {
                server().groupClients.add(this);
                writeGroups(service);
            } else if (command == Libbox.CommandConnections) {
                handler.writeConnections(new Connections());
            }
        }
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        CommandServer server = Libbox.server;
        if (server != null) server.groupClients.remove(this);
        if (handler != null) handler.disconnected(null);
    }

    public void setClashMode(String mode) throws Exception {
        server().requireService().setClashMode(mode);
    }

    /** Starts the URL test of the group's members, as the core does, and returns; the group clients are told the results. */
    public void urlTest(String groupTag) throws Exception {
        CommandServer server = server();
        BoxService service = server.requireService();
        for (OutboundGroup group : service.groups()) {
            if (!group.getTag().equals(groupTag)) continue;
            new Thread(() -> {
                for (OutboundGroupItemIterator items = group.getItems(); items.hasNext(); ) service.urlTest(items.next().getTag());
                if (!service.isRunning()) return;
                for (CommandClient client : server.groupClients) client.writeGroups(service);
            }, "urltest " + groupTag).start();
            return;
        }
        throw new IllegalArgumentException("outbound group not found: " + groupTag);
    }

    private void writeGroups(BoxService service) {
        List<OutboundGroup> groups = service.groups();
        handler.writeGroups(new OutboundGroupIterator() {
            private int index;
            @Override public boolean hasNext() { return index < groups.size(); }
            @Override public OutboundGroup next() { return groups.get(index++); }
        });
    }

    private static CommandServer server() {
        CommandServer server = Libbox.server;
        if (server == null) throw new IllegalStateException("command server not running");
        return server;
    }
}
