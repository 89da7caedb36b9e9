// Stand-in for libbox (the VPN core, not served by any registry): a configured core that opens the tun
// through the platform and reports its outbound groups with the delays of its URL tests (a TCP connect to each
// member's server); it moves no traffic.
package io.nekohasekai.libbox;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class BoxService {
    private final JSONObject config;
    private final PlatformInterface platform;
    private final InterfaceUpdateListener interfaceListener;
    private volatile boolean running;
    private final String defaultMode;
    private volatile String clashMode;
    private int tunFd = -1;
    private String defaultInterface = "";
    /** Per outbound tag, the last URL test: {delay ms (0 = no answer), test time ms}. */
    private final Map<String, long[]> urlTests = new ConcurrentHashMap<>();

    BoxService(JSONObject config, PlatformInterface platform) {
        this.config = config;
        this.platform = platform;
        this.interfaceListener = (name, index, expensive, constrained) -> {
            defaultInterface = name;
            platform.writeLog("default interface: " + (index < 0 ? "none" : name + " (" + index + ")"));
        };
        JSONObject clashApi = config.optJSONObject("experimental") == null ? null
                : config.optJSONObject("experimental").optJSONObject("clash_api");
        this.defaultMode = clashApi == null ? "Rule" : clashApi.optString("default_mode", "Rule");
        this.clashMode = defaultMode;
    }

    /** Opens one tun per tun inbound and starts watching the default interface. */
    public void start() throws Exception {
        if (running) throw new IllegalStateException("service already started");
        JSONArray inbounds = config.optJSONArray("inbounds");
        for (int i = 0; inbounds != null && i < inbounds.length(); i++) {
            JSONObject inbound = inbounds.getJSONObject(i);
            if ("tun".equals(inbound.optString("type"))) {
                tunFd = platform.openTun(new TunOptions(inbound));
                if (tunFd < 0) throw new IllegalStateException("open tun: invalid file descriptor " + tunFd);
            }
        }
        if (config.optJSONObject("route") != null && config.optJSONObject("route").optBoolean("auto_detect_interface")) {
            platform.startDefaultInterfaceMonitor(interfaceListener);
        }
        running = true;
        platform.writeLog("sing-box started (" + outbounds().length() + " outbounds, mode " + clashMode + ")");
    }

    public void close() throws Exception {
        if (!running) return;
        running = false;
        if (config.optJSONObject("route") != null && config.optJSONObject("route").optBoolean("auto_detect_interface")) {
            platform.closeDefaultInterfaceMonitor(interfaceListener);
        }
        tunFd = -1;
        platform.writeLog("sing-box closed");
    }

    public boolean isRunning() { return running; }

    public String getDefaultInterface() { return defaultInterface; }

    /** The modes named by the route and DNS rules' clash_mode, the default mode first. */
    public List<String> clashModes() {
        Set<String> modes = new LinkedHashSet<>();
        modes.add(defaultMode);
        for (String section : new String[] {"route", "dns"}) {
            JSONObject object = config.optJSONObject(section);
            JSONArray rules = object == null ? null : object.optJSONArray("rules");
            for (int i = 0; rules != null && i < rules.length(); i++) {
                JSONObject rule = rules.optJSONObject(i);
                if (rule != null && rule.has("clash_mode")) modes.add(rule.optString("clash_mode"));
            }
        }
        return new ArrayList<>(modes);
    }

    public String getClashMode() { return clashMode; }

    void setClashMode(String mode) {
        if (!clashModes().contains(mode)) throw new IllegalArgumentException("unknown clash mode: " + mode);
        clashMode = mode;
        platform.writeLog("clash mode: " + mode);
    }

    JSONArray outbounds() {
        JSONArray outbounds = config.optJSONArray("outbounds");
        return outbounds == null ? new JSONArray() : outbounds;
    }

    /** Selector and urltest outbounds, each with the outbounds it chooses among. */
    List<OutboundGroup> groups() {
        JSONArray outbounds = outbounds();
        List<OutboundGroup> groups = new ArrayList<>();
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            String type = outbound == null ? "" : outbound.optString("type");
            if (!"selector".equals(type) && !"urltest".equals(type)) continue;
            JSONArray members = outbound.optJSONArray("outbounds");
            List<OutboundGroupItem> items = new ArrayList<>();
            for (int j = 0; members != null && j < members.length(); j++) {
                String tag = members.optString(j);
                items.add(new OutboundGroupItem(tag, typeOf(outbounds, tag), urlTests.get(tag)));
            }
            // For a urltest group this stays the default tag or the first member whatever the
            // tests found, whereas sing-box's urltest outbound selects the member with the lowest
            // measured delay.
            String selected = outbound.optString("default", items.isEmpty() ? "" : items.get(0).getTag());
            groups.add(new OutboundGroup(outbound.optString("tag"), type, selected, "selector".equals(type), items));
        }
        return groups;
    }

    /** Tests the outbound by a TCP connect to its server; no answer within the timeout is tested with delay 0. */
    void urlTest(String tag) {
        JSONArray outbounds = outbounds();
        JSONObject outbound = null;
        for (int i = 0; i < outbounds.length(); i++) {
            if (tag.equals(outbounds.optJSONObject(i).optString("tag"))) outbound = outbounds.optJSONObject(i);
        }
        if (outbound == null || !outbound.has("server")) return;
        long start = System.nanoTime();
        long delay;
        try (Socket socket = new Socket()) {
            // Unlike sing-box, which times an HTTP request to a test URL through the outbound
            // itself, only the server's address and port count here. The outbound's type, TLS and
            // credentials play no part, and any port that accepts a TCP connection within 3000 ms
            // passes.
            socket.connect(new InetSocketAddress(outbound.optString("server"), outbound.optInt("server_port")), 3000);
            delay = Math.max(1, (System.nanoTime() - start) / 1_000_000);
        } catch (Exception e) {
            delay = 0;
        }
        urlTests.put(tag, new long[] {delay, System.currentTimeMillis()});
    }

    private static String typeOf(JSONArray outbounds, String tag) {
        for (int i = 0; i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.optJSONObject(i);
            if (outbound != null && tag.equals(outbound.optString("tag"))) return outbound.optString("type");
        }
        return "";
    }
}
