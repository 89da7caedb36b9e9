// Stand-in for libbox (the VPN core, not served by any registry): the app's side of the command server.
package io.nekohasekai.libbox;

public interface CommandServerHandler {
    void serviceReload() throws Exception;
    void postServiceClose();
}
