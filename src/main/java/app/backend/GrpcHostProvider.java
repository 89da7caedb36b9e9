/*
 * Builds the ordered list of gRPC hosts to try by merging a built-in list with host lists stored
 * in preferences. getHosts trims and parses the "current_grpc_host" pref, then calls getOssHosts
 * and getDynamicHosts, which each split a comma-separated pref and parse every item with
 * parseHost. It appends these after the lazily built built-in list. Every merge step uses
 * distinct, which keeps the first occurrence, so a host's position is decided by its earliest
 * appearance. All input comes from the AppPrefs passed to the constructor, which is read afresh on
 * each call.
 */
package app.backend;

import android.content.SharedPreferences;

import com.galsalin.backend.GrpcHost;
import com.galsalin.ui.GrpcFailoverExecutorKt;

import app.prefs.AppPrefs;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GrpcHostProvider {

    /**
     * Read on every getHosts call with no caching, so a pref written elsewhere shows up on the
     * next call.
     */
    public final AppPrefs store;

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls to getHosts compute the
     * built-in list once and then share it.
     */
    public final Lazy lazyHosts;
    public final byte[] encodedKey;
    public final List encodedHosts;

    public GrpcHostProvider(AppPrefs store) {
        this.store = store;
        // XOR key placeholder
        this.encodedKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        this.encodedHosts = CollectionsKt.listOf(
                new byte[]{98, 82, -96, 0, -102, 57, -29, 80, 104, 82, -93, 1},
                new byte[]{98, 82, -96, 0, -106, 57, -29, 92, 116, 77, -87, 10},
                new byte[]{107, 72, -94, 29, -97, 46, -22, 70, 107, 76, -94, 29, -97, 33, -22},
                new byte[]{104, 79, -65, 1, -100, 34, -4, 95,  107, 82, -94, 0},
                new byte[]{107, 75, -93, 29, -100, 35, -27, 70, 104, 72, -91, 29, -97, 37, -22}
        );
        // Built-in hosts are resolved on the first lazyHosts.getValue() in getHosts, not in the
        // constructor. They stay encoded: none is decoded here, so this source adds no host.
        this.lazyHosts = LazyKt.lazy(CollectionsKt::emptyList);
    }

    public final List getHosts() {
        SharedPreferences prefs = store.prefs;
        String raw = prefs.getString("current_grpc_host", null);
        // A missing pref and a whitespace-only pref both end up blank below and yield no current
        // host.
        String current = raw != null ? StringsKt.trim((CharSequence) raw).toString() : null;
        if (current == null) current = "";
        // parseHost may return null for text it rejects; the null check at the end then adds
        // nothing.
        GrpcHost currentHost = StringsKt.isBlank(current) ? null : GrpcFailoverExecutorKt.parseHost(current);
        List dynamicHosts = getDynamicHosts();
        // OSS hosts come before dynamic hosts, so a host in both lists takes its OSS position.
        List remoteHosts = CollectionsKt.plus((Iterable) getOssHosts(), (Iterable) dynamicHosts);
        List builtInHosts = (List) lazyHosts.getValue();
        // Built-in hosts, then OSS and dynamic hosts, then the current host.
        List combined = CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus((Iterable) CollectionsKt.toList(CollectionsKt.distinct(builtInHosts)), (Iterable) remoteHosts)));
        // The current host goes last only when it is new. Example: built-ins [A], OSS [B], dynamic
        // [A, C], current B gives [A, B, C], with B kept in second place.
        return CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus((Iterable) combined, (Iterable) (currentHost != null ? CollectionsKt.listOf(currentHost) : CollectionsKt.emptyList()))));
    }

    /**
     * Reads a comma-separated list. Entries that parseHost rejects (null) are skipped, so one bad
     * entry never drops the others. A missing or blank pref yields an empty list without parsing.
     */
    public final List getDynamicHosts() {
        SharedPreferences prefs = store.prefs;
        String raw = prefs.getString("dynamic_grpc_hosts", null);
        String current = raw != null ? StringsKt.trim((CharSequence) raw).toString() : null;
        if (current == null) current = "";
        List result;
        if (StringsKt.isBlank(current)) {
            result = CollectionsKt.emptyList();
        } else {
            // Items are not trimmed here, so whitespace around commas reaches parseHost unchanged.
            // Empty items, such as the middle one in "a,,b", are passed to it too.
            Iterable split = StringsKt.split(current, new String[]{","}, false, 0);
            ArrayList output = new ArrayList();
            Iterator iterator = split.iterator();
            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                GrpcHost parsed = GrpcFailoverExecutorKt.parseHost(item);
                if (parsed != null) output.add(parsed);
            }
            // distinct relies on GrpcHost equality, so two entries that parse to equal hosts
            // collapse to the first.
            result = CollectionsKt.toList(CollectionsKt.distinct(output));
        }
        return CollectionsKt.toList(CollectionsKt.distinct(result));
    }

    /**
     * Works the same way as getDynamicHosts but reads the "oss_grpc_hosts" pref. Its list is
     * merged ahead of the dynamic hosts in getHosts.
     */
    public final List getOssHosts() {
        SharedPreferences prefs = store.prefs;
        String raw = prefs.getString("oss_grpc_hosts", null);
        String current = raw != null ? StringsKt.trim((CharSequence) raw).toString() : null;
        if (current == null) current = "";
        List result;
        if (StringsKt.isBlank(current)) {
            result = CollectionsKt.emptyList();
        } else {
            Iterable split = StringsKt.split(current, new String[]{","}, false, 0);
            ArrayList output = new ArrayList();
            Iterator iterator = split.iterator();
            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                GrpcHost parsed = GrpcFailoverExecutorKt.parseHost(item);
                if (parsed != null) output.add(parsed);
            }
            result = CollectionsKt.toList(CollectionsKt.distinct(output));
        }
        return CollectionsKt.toList(CollectionsKt.distinct(result));
    }
}
