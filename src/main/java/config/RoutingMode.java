/*
 * Maps a small integer, fixed at construction, to one configuration value read through the bundled
 * measurement library, and returns it from the resolve method of LinkListRequest. Thirty shared
 * constants cover selectors 0 through 29, while the public constructor accepts any int. resolve
 * switches on the selector. Most cases pass a flag name string, an int argument and a default to a
 * lookup call and then call get() on its result; the others cast a chained field read to a holder
 * type and return a static field of that type. Results come back as Object, so each caller must
 * know whether its selector yields a Long, Integer, String or Boolean.
 */
package config;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.x4_2;
import com.google.android.gms.internal.measurement.y3;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z3_2;
import java.util.List;

public final class RoutingMode implements LinkListRequest {

    /**
     * Selector read by resolve; it is final, so an instance always takes the same branch. Values 0
     * to 28 each have their own case, and every other value, including 29 and any negative number,
     * falls to the default branch.
     */
    public final int classId;

    /**
     * No range check is done here; an out-of-range selector is not rejected but simply lands in
     * resolve's default branch.
     */
    public RoutingMode(int i) {
        this.classId = i;
    }

    /**
     * Shared instances, one per selector from 0 to 29; INSTANCE_29 has no case of its own and
     * reaches the default branch.
     */
    public static final RoutingMode INSTANCE_0 = new RoutingMode(0);
    public static final RoutingMode INSTANCE_1 = new RoutingMode(1);
    public static final RoutingMode INSTANCE_2 = new RoutingMode(2);
    public static final RoutingMode INSTANCE_3 = new RoutingMode(3);
    public static final RoutingMode INSTANCE_4 = new RoutingMode(4);
    public static final RoutingMode INSTANCE_5 = new RoutingMode(5);
    public static final RoutingMode INSTANCE_6 = new RoutingMode(6);
    public static final RoutingMode INSTANCE_7 = new RoutingMode(7);
    public static final RoutingMode INSTANCE_8 = new RoutingMode(8);
    public static final RoutingMode INSTANCE_9 = new RoutingMode(9);
    public static final RoutingMode INSTANCE_10 = new RoutingMode(10);
    public static final RoutingMode INSTANCE_11 = new RoutingMode(11);
    public static final RoutingMode INSTANCE_12 = new RoutingMode(12);
    public static final RoutingMode INSTANCE_13 = new RoutingMode(13);
    public static final RoutingMode INSTANCE_14 = new RoutingMode(14);
    public static final RoutingMode INSTANCE_15 = new RoutingMode(15);
    public static final RoutingMode INSTANCE_16 = new RoutingMode(16);
    public static final RoutingMode INSTANCE_17 = new RoutingMode(17);
    public static final RoutingMode INSTANCE_18 = new RoutingMode(18);
    public static final RoutingMode INSTANCE_19 = new RoutingMode(19);
    public static final RoutingMode INSTANCE_20 = new RoutingMode(20);
    public static final RoutingMode INSTANCE_21 = new RoutingMode(21);
    public static final RoutingMode INSTANCE_22 = new RoutingMode(22);
    public static final RoutingMode INSTANCE_23 = new RoutingMode(23);
    public static final RoutingMode INSTANCE_24 = new RoutingMode(24);
    public static final RoutingMode INSTANCE_25 = new RoutingMode(25);
    public static final RoutingMode INSTANCE_26 = new RoutingMode(26);
    public static final RoutingMode INSTANCE_27 = new RoutingMode(27);
    public static final RoutingMode INSTANCE_28 = new RoutingMode(28);
    public static final RoutingMode INSTANCE_29 = new RoutingMode(29);

    /**
     * The boxed result type depends on classId: Long for cases 0, 4, 8 and 11; Integer for 1, 2,
     * 3, 5, 6, 12, 13, 16 and 27; String for 7, 9 and 10; Boolean for all the rest, including the
     * default. Each call performs the read again, because nothing is stored on the instance.
     */
    @Override
    public final Object resolve() {
        // Each instance reads one measurement flag value, selected by classId.
        switch (this.classId) {
            // Long-typed lookups call f with the int argument first, then the flag name, then a
            // long default; the Long from get() is returned unchanged.
            case 0: {
                List list = AppUtils.entries;
                com.google.android.gms.internal.measurement.e4_2.t.get();
                return (Long) com.google.android.gms.internal.measurement.f4_2.a.f(4, "measurement.test.long_flag", -1L).get();
            }
            case 1:
                List list2 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e4_2.t.get();
                // The Long is narrowed to int and autoboxed to Integer, so a value outside the int
                // range wraps instead of failing; the default of -2L comes back as Integer -2.
                return (int) ((Long) com.google.android.gms.internal.measurement.f4_2.a.f(3, "measurement.test.int_flag", -2L).get()).longValue();
            case 2:
                List list3 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.f(21, "measurement.experiment.max_ids", 50L).get()).longValue();
            case 3:
                List list4 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                // Same narrowing as case 1: the default of 500L is returned as Integer 500.
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.f(19, "measurement.upload.max_event_parameter_value_length", 500L).get()).longValue();
            case 4:
                List list5 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.f(61, "measurement.sdk.attribution.cache.ttl", 604800000L).get();
            case 5:
                List list6 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.f(67, "measurement.upload.max_bundles", 100L).get()).longValue();
            case 6:
                List list7 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.f(18, "measurement.dma_consent.max_daily_dcu_realtime_events", 1L).get()).longValue();
            case 7:
                List list8 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                // String lookups go through h, whose argument order differs from f: flag name
                // first, then the int argument, then the default String.
                return (String) com.google.android.gms.internal.measurement.f3_2.a.h("measurement.rb.attribution.uri_authority", 56, "google-analytics.com").get();
            case 8:
                List list9 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.f(12, "measurement.session.engagement_interval", 3600000L).get();
            case 9:
                List list10 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                // The default holds pipe-separated pairs of comma-separated names; the raw String
                // is returned, and any splitting is left to the caller.
                return (String) com.google.android.gms.internal.measurement.f3_2.a.h("measurement.rb.attribution.user_properties", 80, "_npa,npa|_fot,fot").get();
            case 10:
                List list11 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (String) com.google.android.gms.internal.measurement.f3_2.a.h("measurement.rb.attribution.query_parameters_to_remove", 59, "").get();
            case 11:
                List list12 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (Long) com.google.android.gms.internal.measurement.f3_2.a.f(57, "measurement.rb.attribution.max_queue_time", 864000000L).get();
            case 12:
                List list13 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.f(55, "measurement.rb.attribution.client.min_time_after_boot_seconds", 90L).get()).longValue();
            case 13:
                List list14 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.f(24, "measurement.rb.max_trigger_registrations_per_day", 1000L).get()).longValue();
            case 14:
                List list15 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                // Boolean lookups call b, with the same name-first order as h and a boolean
                // default; the Boolean from get() is returned as is.
                return (Boolean) com.google.android.gms.internal.measurement.f3_2.a.b("measurement.config.notify_trigger_uris_on_backgrounded", 31, true).get();
            case 15:
                List list16 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                return (Boolean) com.google.android.gms.internal.measurement.f3_2.a.b("measurement.config.default_flag_values", 10, true).get();
            case 16:
                List list17 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                // Narrowed to int like case 1; the default 65536L fits in int and comes back as
                // Integer 65536.
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.f(66, "measurement.upload.max_bundle_size", 65536L).get()).longValue();
            case 17:
                List list18 = AppUtils.entries;
                // Holder cases take a different route. The chained field read is cast to a holder
                // type and kept only in a local, and the value returned comes from a static field
                // of that type rather than from the local. If the stored object has another type,
                // the cast throws ClassCastException before any value is read.
                u3_2 holder = (u3_2) t3_2.t.s.s;
                return (Boolean) u3_2.a.get();
            case 18:
                List list19 = AppUtils.entries;
                a4_2 holder2 = (a4_2) z3_2.t.s.s;
                return (Boolean) a4_2.a.get();
            case 19:
                List list20 = AppUtils.entries;
                y4_2 holder3 = (y4_2) x4_2.t.s.s;
                return (Boolean) y4_2.a.get();
            case 20:
                List list21 = AppUtils.entries;
                s3 holder4 = (s3) r3_2.t.s.s;
                return (Boolean) s3.a.get();
            case 21:
                List list22 = AppUtils.entries;
                p4_2 holder5 = (p4_2) o4_2.t.s.s;
                return (Boolean) p4_2.a.get();
            case 22:
                List list23 = AppUtils.entries;
                t4_2 holder6 = (t4_2) s4_2.t.s.s;
                return (Boolean) t4_2.a.get();
            case 23:
                List list24 = AppUtils.entries;
                com.google.android.gms.internal.measurement.g4_2.t.get();
                // Cases 23 and 24 go through a different pair of classes from cases 2 to 16, but
                // use the same b call shape.
                return (Boolean) com.google.android.gms.internal.measurement.h4_2.a.b("measurement.rb.attribution.client2", 1, true).get();
            case 24:
                List list25 = AppUtils.entries;
                com.google.android.gms.internal.measurement.g4_2.t.get();
                return (Boolean) com.google.android.gms.internal.measurement.h4_2.a.b("measurement.rb.attribution.enable_trigger_redaction", 7, true).get();
            case 25:
                List list26 = AppUtils.entries;
                j4_2 holder7 = (j4_2) i4_2.t.s.s;
                return (Boolean) j4_2.a.get();
            case 26:
                List list27 = AppUtils.entries;
                l4_2 holder8 = (l4_2) k4_2.t.s.s;
                // Unlike the other holder cases, this one reads field b of its holder type rather
                // than field a.
                return (Boolean) l4_2.b.get();
            case 27:
                List list28 = AppUtils.entries;
                com.google.android.gms.internal.measurement.e3_2.t.get();
                // The default of 100000L fits in int and is returned as Integer 100000.
                return (int) ((Long) com.google.android.gms.internal.measurement.f3_2.a.f(71, "measurement.upload.max_events_per_day", 100000L).get()).longValue();
            case 28:
                // Unlike every earlier case, no AppUtils.entries read comes first here. The result
                // is unboxed and then wrapped by the Boolean constructor, so the caller gets a new
                // object equal in value to the stored one.
                y3 holder9 = (y3) x3_2.t.s.s;
                return new Boolean(((Boolean) y3.a.get()).booleanValue());
            // Reached by INSTANCE_29 and by any instance built through the public constructor with
            // a classId outside 0 to 28. The booleanValue() call throws NullPointerException if
            // the stored value is null.
            default:
                d4_2 holder10 = (d4_2) b4_2.t.s.s;
                return new Boolean(((Boolean) d4_2.a.get()).booleanValue());
        }
    }
}
