// Stand-in for libbox (the VPN core, not served by any registry): the tun settings read from the config's tun inbound.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class TunOptions {
    private final JSONObject inbound;
    private final List<RoutePrefix> inet4 = new ArrayList<>();
    private final List<RoutePrefix> inet6 = new ArrayList<>();

    TunOptions(JSONObject inbound) {
        this.inbound = inbound;
        for (String value : strings("address", "inet4_address", "inet6_address")) {
            RoutePrefix prefix = parse(value);
            (prefix.address().contains(":") ? inet6 : inet4).add(prefix);
        }
    }

    public int getMtu() { return inbound.optInt("mtu", 9000); }
    public boolean getAutoRoute() { return inbound.optBoolean("auto_route", false); }
    public boolean getStrictRoute() { return inbound.optBoolean("strict_route", false); }
    public RoutePrefixIterator getInet4Address() { return iterate(inet4); }
    public RoutePrefixIterator getInet6Address() { return iterate(inet6); }
    public RoutePrefixIterator getInet4RouteAddress() { return family("route_address", false); }
    public RoutePrefixIterator getInet6RouteAddress() { return family("route_address", true); }
    public RoutePrefixIterator getInet4RouteExcludeAddress() { return family("route_exclude_address", false); }
    public RoutePrefixIterator getInet6RouteExcludeAddress() { return family("route_exclude_address", true); }

    /** Without explicit routes the whole address family is routed into the tunnel. */
    public RoutePrefixIterator getInet4RouteRange() {
        List<RoutePrefix> routes = collect(family("route_address", false));
        if (routes.isEmpty() && !inet4.isEmpty()) routes.add(new RoutePrefix("0.0.0.0", 0));
        return iterate(routes);
    }

    public RoutePrefixIterator getInet6RouteRange() {
        List<RoutePrefix> routes = collect(family("route_address", true));
        if (routes.isEmpty() && !inet6.isEmpty()) routes.add(new RoutePrefix("::", 0));
        return iterate(routes);
    }

    /** The tunnel's DNS server is the address after the tun interface's own IPv4 address. */
    public StringBox getDnsServerAddress() {
        if (inet4.isEmpty()) return new StringBox("");
        String[] parts = inet4.get(0).address().split("\\.");
        parts[3] = String.valueOf(Integer.parseInt(parts[3]) + 1);
        return new StringBox(String.join(".", parts));
    }

    public StringIterator getIncludePackage() { return Libbox.iterate(strings("include_package")); }
    public StringIterator getExcludePackage() { return Libbox.iterate(strings("exclude_package")); }

    private RoutePrefixIterator family(String key, boolean v6) {
        List<RoutePrefix> out = new ArrayList<>();
        for (String value : strings(key)) {
            RoutePrefix prefix = parse(value);
            if (prefix.address().contains(":") == v6) out.add(prefix);
        }
        return iterate(out);
    }

    private List<String> strings(String... keys) {
        List<String> out = new ArrayList<>();
        for (String key : keys) {
            Object value = inbound.opt(key);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) out.add(array.optString(i));
            } else if (value instanceof String) {
                out.add((String) value);
            }
        }
        return out;
    }

    static RoutePrefix parse(String value) {
        int slash = value.indexOf('/');
        if (slash < 0) return new RoutePrefix(value, value.contains(":") ? 128 : 32);
        return new RoutePrefix(value.substring(0, slash), Integer.parseInt(value.substring(slash + 1)));
    }

    private static List<RoutePrefix> collect(RoutePrefixIterator iterator) {
        List<RoutePrefix> out = new ArrayList<>();
        while (iterator.hasNext()) out.add(iterator.next());
        return out;
    }

    private static RoutePrefixIterator iterate(List<RoutePrefix> items) {
        return new RoutePrefixIterator() {
            private int index;
            @Override public boolean hasNext() { return index < items.size(); }
            @Override public RoutePrefix next() { return items.get(index++); }
        };
    }
}
