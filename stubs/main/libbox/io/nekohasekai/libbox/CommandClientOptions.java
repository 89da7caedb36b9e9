// Stand-in for libbox (the VPN core, not served by any registry): what a command client subscribes to.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;

public final class CommandClientOptions {
    private final List<Integer> commands = new ArrayList<>();
    private long statusInterval;

    public void addCommand(int command) { commands.add(command); }
    public int getCommand() { return commands.isEmpty() ? -1 : commands.get(0); }
    public void setCommand(int command) { commands.clear(); commands.add(command); }
    public long getStatusInterval() { return statusInterval; }
    public void setStatusInterval(long interval) { statusInterval = interval; }

    List<Integer> commands() { return commands; }
}
