// Stand-in for libbox (the VPN core, not served by any registry): receives what a command client subscribed to.
package io.nekohasekai.libbox;

public interface CommandClientHandler {
    void connected();
    void disconnected(String message);
    void writeStatus(StatusMessage message);
    void writeGroups(OutboundGroupIterator groups);
    void initializeClashMode(StringIterator modeList, String currentMode);
    void updateClashMode(String newMode);
    void writeConnections(Connections connections);
    void clearLogs();
    void writeLogs(StringIterator messageList);
}
