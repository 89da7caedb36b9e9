// Stand-in for libbox (the VPN core, not served by any registry): the core's entry points; it checks and
// holds configs and answers command clients in this process, and moves no traffic.
package io.nekohasekai.libbox;

import java.io.File;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class Libbox {
    public static final int CommandStatus = 1;
    public static final int CommandGroup = 5;
    public static final int CommandConnections = 14;

    private static volatile SetupOptions setupOptions;
    private static volatile boolean memoryLimit;
    private static volatile String stderrPath;
    static volatile CommandServer server;

    private Libbox() {}

    public static void setup(SetupOptions options) throws Exception {
        if (options.getBasePath().isEmpty()) throw new IllegalArgumentException("setup: empty base path");
        new File(options.getWorkingPath()).mkdirs();
        setupOptions = options;
    }

    /**
     * Gives a fixed string, where the real libbox reports the version of its sing-box core.
     */
    public static String version() { return "stand-in"; }

    public static void setMemoryLimit(boolean enabled) { memoryLimit = enabled; }

    public static boolean getMemoryLimit() { return memoryLimit; }

    /**
     * Only checks that the parent folder exists and remembers the path; the real call redirects
     * the process's standard error into that file.
     */
    public static void redirectStderr(String path) throws Exception {
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().isDirectory()) {
            throw new java.io.FileNotFoundException(path);
        }
        stderrPath = path;
    }

    /** Parses the config and checks that every inbound and outbound has a type and every reference names a known outbound. */
    public static void checkConfig(String configContent) throws Exception {
        // Checks only inbound and outbound types and the outbound tags that groups and route.final
        // name; the real libbox parses the full options and builds a service from them, so it
        // rejects many configs this stub accepts.
        JSONObject config = new JSONObject(configContent);
        JSONArray outbounds = config.optJSONArray("outbounds");
        java.util.Set<String> tags = new java.util.HashSet<>();
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            if (outbound.optString("type").isEmpty()) throw new IllegalArgumentException("outbounds[" + i + "]: missing type");
            tags.add(outbound.optString("tag"));
        }
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONArray members = outbounds.getJSONObject(i).optJSONArray("outbounds");
            for (int j = 0; members != null && j < members.length(); j++) {
                if (!tags.contains(members.optString(j))) {
                    throw new IllegalArgumentException("outbounds[" + i + "]: outbound not found: " + members.optString(j));
                }
            }
        }
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            if (inbounds.getJSONObject(i).optString("type").isEmpty()) throw new IllegalArgumentException("inbounds[" + i + "]: missing type");
        }
        JSONObject route = config.optJSONObject("route");
        if (route != null && route.has("final") && !tags.contains(route.optString("final"))) {
            throw new IllegalArgumentException("route: final outbound not found: " + route.optString("final"));
        }
    }

    public static BoxService newService(String configContent, PlatformInterface platform) throws Exception {
        if (setupOptions == null) throw new IllegalStateException("libbox: setup not called");
        return new BoxService(new JSONObject(configContent), platform);
    }

    public static CommandClient newCommandClient(CommandClientHandler handler, CommandClientOptions options) {
        return new CommandClient(handler, options);
    }

    public static CommandClient newStandaloneCommandClient() {
        return new CommandClient(null, new CommandClientOptions());
    }

    /** Reports whether the descriptor is open in this process. */
    public static String readSocketState(int fd) {
        return new File("/proc/self/fd/" + fd).exists() ? "open" : "closed";
    }

    static StringIterator iterate(List<String> items) {
        return new StringIterator() {
            private int index;
            @Override public boolean hasNext() { return index < items.size(); }
            @Override public int len() { return items.size(); }
            @Override public String next() { return items.get(index++); }
        };
    }
}
