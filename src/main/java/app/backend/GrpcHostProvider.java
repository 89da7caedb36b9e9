package app.backend;

import android.content.SharedPreferences;

import app.prefs.ActivePlayerRegistry;

import app.prefs.AppPrefs;

import dg.n_2;

import ff.l_2;
import ff.m;

import gf.e0_2;
import gf.r_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.functions.TaskInvoker;

public final class GrpcHostProvider {

    public final AppPrefs store;

    public final l_2 lazyHosts;
    public final byte[] encodedKey;
    public final List encodedHosts;

    public GrpcHostProvider(AppPrefs store) {
        this.store = store;
        // XOR key placeholder
        this.encodedKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        this.encodedHosts = r_2.z(
                new byte[]{98, 82, -96, 0, -102, 57, -29, 80, 104, 82, -93, 1},
                new byte[]{98, 82, -96, 0, -106, 57, -29, 92, 116, 77, -87, 10},
                new byte[]{107, 72, -94, 29, -97, 46, -22, 70, 107, 76, -94, 29, -97, 33, -22},
                new byte[]{104, 79, -65, 1, -100, 34, -4, 95,  107, 82, -94, 0},
                new byte[]{107, 75, -93, 29, -100, 35, -27, 70, 104, 72, -91, 29, -97, 37, -22}
        );
        // Built-in hosts are resolved on the first lazyHosts.getValue() in getHosts, not in the
        // constructor.
        this.lazyHosts = m.b(new TaskInvoker(this, 8));
    }

    /**
     * Merges every host source. The stored current host is parsed the same way as list entries,
     * and a blank one adds nothing.
     */
    public final List getHosts() {
        SharedPreferences prefs = store.prefs;
        String raw = prefs.getString("current_grpc_host", null);
        String current = raw != null ? n_2.W(raw).toString() : null;
        if (current == null) current = "";
        GrpcHost currentHost = n_2.u(current) ? null : ActivePlayerRegistry.parseHost(current);
        List dynamicHosts = getDynamicHosts();
        ArrayList remoteHosts = r_2.E(getOssHosts(), dynamicHosts);
        List builtInHosts = (List) lazyHosts.getValue();
        // Built-in hosts, then OSS and dynamic hosts, then the current host.
        List combined = r_2.S(r_2.U(r_2.E(r_2.S(r_2.U(builtInHosts)), remoteHosts)));
        return r_2.S(r_2.U(r_2.E(combined, currentHost != null ? r_2.y(currentHost) : e0_2.s)));
    }

    /**
     * Reads a comma-separated list. Entries that parseHost rejects (null) are skipped, so one bad
     * entry never drops the others. A missing or blank pref yields e0_2.s without parsing.
     */
    public final List getDynamicHosts() {
        SharedPreferences prefs = store.prefs;
        String raw = prefs.getString("dynamic_grpc_hosts", null);
        String current = raw != null ? n_2.W(raw).toString() : null;
        if (current == null) current = "";
        List result;
        if (n_2.u(current)) {
            result = e0_2.s;
        } else {
            Iterable split = n_2.G(current, new String[]{","}, 0, 6);
            ArrayList output = new ArrayList();
            Iterator iterator = split.iterator();
            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                GrpcHost parsed = ActivePlayerRegistry.parseHost(item);
                if (parsed != null) output.add(parsed);
            }
            result = r_2.S(r_2.U(output));
        }
        return r_2.S(r_2.U(result));
    }

    /**
     * Same parsing as getDynamicHosts but reads oss_grpc_hosts; keep the two in step.
     */
    public final List getOssHosts() {
        SharedPreferences prefs = store.prefs;
        String raw = prefs.getString("oss_grpc_hosts", null);
        String current = raw != null ? n_2.W(raw).toString() : null;
        if (current == null) current = "";
        List result;
        if (n_2.u(current)) {
            result = e0_2.s;
        } else {
            Iterable split = n_2.G(current, new String[]{","}, 0, 6);
            ArrayList output = new ArrayList();
            Iterator iterator = split.iterator();
            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                GrpcHost parsed = ActivePlayerRegistry.parseHost(item);
                if (parsed != null) output.add(parsed);
            }
            result = r_2.S(r_2.U(output));
        }
        return r_2.S(r_2.U(result));
    }
}
