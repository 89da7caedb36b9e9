/*
 * Returns one measurement setting per instance, picked by the index passed to the constructor and
 * matched against the switch in get(). Cases 0, 3–16, 22 and 28 call e3_2.t.get() and then read a
 * named entry from f3_2.a, case 1 does the same through e4_2 and f4_2, cases 23–26 through g4_2
 * and h4_2, and cases 17–21, 27 and the default read a static field after a cast. Case 2 alone
 * keeps its entry in a slot of a shared AtomicReferenceArray, filled on first use. Results are
 * returned as Object, so the caller must cast to the String, Long, Integer, Double or Boolean its
 * case produces.
 */
package app.config;

import com.google.android.gms.internal.measurement.bd_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.mc_2;
import com.google.android.gms.internal.measurement.pc_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** Supplies the value of one measurement flag, chosen by index. */
public final class FlagProvider implements LinkListRequest {
    /**
     * Each constant's index is the switch case that get() runs; index 29 has no case of its own
     * and is served by the default branch.
     */
    public static final FlagProvider URL_AUTHORITY = new FlagProvider(0);
    public static final FlagProvider TEST_CACHED_LONG_FLAG = new FlagProvider(1);
    public static final FlagProvider TEST_DOUBLE_FLAG = new FlagProvider(2);
    public static final FlagProvider MAX_ITEM_SCOPED_CUSTOM_PARAMETERS = new FlagProvider(3);
    public static final FlagProvider MAX_BUNDLES_PER_ITERATION = new FlagProvider(4);
    public static final FlagProvider APP_INSTANCE_ID_TTL = new FlagProvider(5);
    public static final FlagProvider MIN_AD_SERVICES_VERSION = new FlagProvider(6);
    public static final FlagProvider ATTRIBUTION_URI_SCHEME = new FlagProvider(7);
    public static final FlagProvider ATTRIBUTION_URI_PATH = new FlagProvider(8);
    public static final FlagProvider ATTRIBUTION_APP_ALLOWLIST = new FlagProvider(9);
    public static final FlagProvider ATTRIBUTION_EVENT_PARAMS = new FlagProvider(10);
    public static final FlagProvider MAX_BATCH_SIZE = new FlagProvider(11);
    public static final FlagProvider MAX_RETRY_DELAY_SECONDS = new FlagProvider(12);
    public static final FlagProvider MAX_TRIGGER_URIS_QUERIED_AT_ONCE = new FlagProvider(13);
    public static final FlagProvider BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new FlagProvider(14);
    public static final FlagProvider NOTIFY_APP_DELAY_MILLIS = new FlagProvider(15);
    public static final FlagProvider LONG_FLAG_16 = new FlagProvider(16);
    public static final FlagProvider BOOLEAN_FLAG_17 = new FlagProvider(17);
    public static final FlagProvider BOOLEAN_FLAG_18 = new FlagProvider(18);
    public static final FlagProvider BOOLEAN_FLAG_19 = new FlagProvider(19);
    public static final FlagProvider INT_FLAG_20 = new FlagProvider(20);
    public static final FlagProvider BOOLEAN_FLAG_21 = new FlagProvider(21);
    public static final FlagProvider MAX_EVENTS_PER_BUNDLE = new FlagProvider(22);
    public static final FlagProvider ATTRIBUTION_SERVICE = new FlagProvider(23);
    public static final FlagProvider ATTRIBUTION_UUID_GENERATION = new FlagProvider(24);
    public static final FlagProvider ENABLE_MAX_TRIGGER_URIS_QUERIED_AT_ONCE = new FlagProvider(25);
    public static final FlagProvider TRIGGER_URIS_HIGH_PRIORITY = new FlagProvider(26);
    public static final FlagProvider BOOLEAN_FLAG_27 = new FlagProvider(27);
    public static final FlagProvider AD_ID_CACHE_TIME = new FlagProvider(28);
    public static final FlagProvider BOOLEAN_FLAG_29 = new FlagProvider(29);
    public final int kind;

    /**
     * Any int is accepted: an index outside 0–28, negative ones included, falls through to the
     * default branch rather than failing.
     */
    public FlagProvider(int index) {
        this.kind = index;
    }

    @Override
    public Object get() {
        int kind = this.kind;

        switch (kind) {
            case 0:
                {
                    final List flags = FlagList.ALL;
                    // Its return value is discarded; in each case of this group the call comes
                    // before the named entry is read.
                    e3_2.t.get();
                    // The cast is checked at run time, so a non-String value here throws
                    // ClassCastException instead of reaching the caller.
                    return (String) f3_2.a.h("measurement.config.url_authority", 7, "app-measurement.com").get();
                }

            case 1:
                {
                    final List flags = FlagList.ALL;
                    e4_2.t.get();
                    // Returned boxed as Long; unlike cases 3 or 4 the value is not narrowed to
                    // int.
                    return (Long) f4_2.a.f(1, "measurement.test.cached_long_flag", -1L).get();
                }
            // Unlike the other cases, the entry is not fetched by a call on f4_2.a but built here
            // once and stored in slot 2 of an array reached through flag.t.
            case 2:
                {
                    final List flags = FlagList.ALL;
                    e4_2.t.get();
                    j5_2 flag = f4_2.a;

                    pc_2 bbInst;
                    pc_2 cached;
                    AtomicReferenceArray flagSlots;
                    boolean swapped;

                    bd_2 bd;

                    flagSlots = (AtomicReferenceArray) flag.t;
                    // The slot index is kind, which equals this.kind and is 2 in this branch.
                    cached = (pc_2) flagSlots.get(kind);

                    // A null slot means no entry has been stored yet; otherwise the stored one is
                    // reused on every call.
                    if (cached == null) {
                        bd = (bd_2) ((t5_2) flag.u).t;

                        // Each thread that sees the empty slot builds its own candidate, but at
                        // most one candidate is ever stored.
                        bbInst = new mc_2("measurement.test.double_flag", bd);

                        do {
                            // compareAndSet stores the candidate only while the slot is still
                            // null. Example: threads A and B both build candidates; A's call
                            // succeeds and returns its own get(), B's call fails because the slot
                            // now holds A's candidate, the loop condition sees a non-null slot and
                            // exits, and B reads A's instance below, so both return values from
                            // the same object.
                            swapped = flagSlots.compareAndSet(this.kind, null, bbInst);
                            if (swapped) {
                                return (Double) bbInst.get();
                            }
                        } while (flagSlots.get(this.kind) == null);

                        // Reached only after losing the race; the candidate built by this thread
                        // is dropped.
                        cached = (pc_2) flagSlots.get(this.kind);
                    }

                    return (Double) cached.get();
                }

            case 3:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    // The Long is unboxed, narrowed to int and reboxed as Integer, keeping only
                    // the low 32 bits: a result of 27 gives 27, while 4294967296 would give 0.
                    return (int) (long) ((Long) f3_2.a.f(23, "measurement.upload.max_item_scoped_custom_parameters", 27L).get());
                }

            case 4:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    // Same narrowing as case 3; a result of 100 comes back as Integer 100.
                    return (int) (long) ((Long) f3_2.a.f(3, "measurement.max_bundles_per_iteration", 100L).get());
                }

            case 5:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    // Returned as Long without narrowing, so a value such as 7200000 keeps its
                    // full width.
                    return (Long) f3_2.a.f(62, "measurement.redaction.app_instance_id.ttl", 7200000L).get();
                }

            case 6:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (int) (long) ((Long) f3_2.a.f(26, "measurement.rb.attribution.client.min_ad_services_version", 7L).get());
                }

            case 7:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (String) f3_2.a.h("measurement.rb.attribution.uri_scheme", 60, "https").get();
                }

            case 8:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (String) f3_2.a.h("measurement.rb.attribution.uri_path", 58, "privacy-sandbox/register-app-conversion").get();
                }

            case 9:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (String) f3_2.a.h("measurement.rb.attribution.app_allowlist", 32, "").get();
                }

            case 10:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (String) f3_2.a.h("measurement.rb.attribution.event_params", 13, "value|currency").get();
                }

            case 11:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    // 65536 is far below Integer.MAX_VALUE (2147483647), so a result of that size
                    // survives the int narrowing unchanged.
                    return (int) (long) ((Long) f3_2.a.f(75, "measurement.upload.max_batch_size", 65536L).get());
                }

            case 12:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (int) (long) ((Long) f3_2.a.f(54, "measurement.rb.attribution.max_retry_delay_seconds", 16L).get());
                }

            case 13:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (int) (long) ((Long) f3_2.a.f(25, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L).get());
                }

            case 14:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    // The only Boolean in this group; cases 23–26 return Booleans through the g4_2
                    // and h4_2 pair instead.
                    return (Boolean) f3_2.a.b("measurement.config.bundle_for_all_apps_on_backgrounded", 2, true).get();
                }

            case 15:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (int) (long) ((Long) f3_2.a.f(30, "measurement.rb.attribution.notify_app_delay_millis", 3000L).get());
                }

            case 16:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    // The entry name here is a digit string rather than a dotted name; the result
                    // is Long, like cases 1, 5 and 28.
                    return (Long) f3_2.a.f(11, "45769094", 3600000L).get();
                }

            case 17:
                {
                    final List flags = FlagList.ALL;
                    // Cases 17–21, 27 and the default skip the lookup calls; the cast of s.s is
                    // still evaluated and throws ClassCastException if it holds another type,
                    // while the result comes from a static field of the cast-to class.
                    u3_2 flag = (u3_2) t3_2.t.s.s;
                    return (Boolean) u3_2.b.get();
                }

            case 18:
                {
                    final List flags = FlagList.ALL;
                    u3_2 flag = (u3_2) t3_2.t.s.s;
                    return (Boolean) u3_2.c.get();
                }

            case 19:
                {
                    final List flags = FlagList.ALL;
                    w4_2 flag = (w4_2) v4_2.t.s.s;
                    return (Boolean) w4_2.a.get();
                }

            case 20:
                {
                    final List flags = FlagList.ALL;
                    h3_2 flag = (h3_2) g3_2.t.s.s;
                    // Narrowed to int like case 3, so the caller gets Integer, not Long.
                    return (int) (long) ((Long) h3_2.a.get());
                }

            case 21:
                {
                    final List flags = FlagList.ALL;
                    s3 flag = (s3) r3_2.t.s.s;
                    return (Boolean) s3.b.get();
                }

            case 22:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (int) (long) ((Long) f3_2.a.f(70, "measurement.upload.max_events_per_bundle", 1000L).get());
                }

            case 23:
                {
                    final List flags = FlagList.ALL;
                    // Cases 23–26 call g4_2.t.get() first and then read a Boolean entry from
                    // h4_2.a, each under its own name and number.
                    g4_2.t.get();
                    return (Boolean) h4_2.a.b("measurement.rb.attribution.service", 6, true).get();
                }

            case 24:
                {
                    final List flags = FlagList.ALL;
                    g4_2.t.get();
                    return (Boolean) h4_2.a.b("measurement.rb.attribution.uuid_generation", 8, true).get();
                }

            case 25:
                {
                    final List flags = FlagList.ALL;
                    g4_2.t.get();
                    return (Boolean) h4_2.a.b("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", 4, true).get();
                }

            case 26:
                {
                    final List flags = FlagList.ALL;
                    g4_2.t.get();
                    return (Boolean) h4_2.a.b("measurement.rb.attribution.service.trigger_uris_high_priority", 2, true).get();
                }

            case 27:
                {
                    final List flags = FlagList.ALL;
                    l4_2 flag = (l4_2) k4_2.t.s.s;
                    return (Boolean) l4_2.a.get();
                }

            case 28:
                {
                    final List flags = FlagList.ALL;
                    e3_2.t.get();
                    return (Long) f3_2.a.f(0, "measurement.ad_id_cache_time", 10000L).get();
                }

            // Runs for index 29 and for any index outside 0–28 given to the public constructor.
            default:
                {
                    y3 flag = (y3) x3_2.t.s.s;
                    boolean booleanValue = (Boolean) y3.b.get();
                    // new Boolean makes a fresh object on each call, so callers must compare with
                    // equals() or unbox, not use == against Boolean.TRUE.
                    return new Boolean(booleanValue);
                }
        }
    }
}
