// Stand-in for libbox (the VPN core, not served by any registry): the in-process command server through which
// command clients reach the running service.
package io.nekohasekai.libbox;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CommandServer {
    private final CommandServerHandler handler;
    private final int maxLines;
    private volatile BoxService service;
    private volatile boolean started;
    /** The connected clients subscribed to the groups, told again after each URL test. */
    final Set<CommandClient> groupClients = ConcurrentHashMap.newKeySet();

    public CommandServer(CommandServerHandler handler, int maxLines) {
        this.handler = handler;
        this.maxLines = maxLines;
    }

    public void start() throws Exception {
        if (Libbox.server != null && Libbox.server != this) throw new IllegalStateException("command server already listening");
        started = true;
        Libbox.server = this;
    }

    public void close() throws Exception {
        started = false;
        service = null;
        if (Libbox.server == this) Libbox.server = null;
        handler.postServiceClose();
    }

    public void setService(BoxService service) { this.service = service; }

    BoxService requireService() {
        BoxService current = started ? service : null;
        if (current == null || !current.isRunning()) throw new IllegalStateException("command server: service not ready");
        return current;
    }
}
