package analytics;

import gg.l2_2;
import gg.u0_2;
import gg.w1_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Launches the startup work on a supervisor scope, at most once per process.
 */
public abstract class StartupTask {
    public static final AtomicBoolean startedFlag = new AtomicBoolean(false);
    public static final lg.d_2 scope;

    static {
        gg.v_2 job = l2_2.b();
        ng.c_2 scheduler = u0_2.a;
        ng.b_2 dispatcher = ng.b_2.u;
        scope = gg.e0_2.a(kf.f_2.a_2.a_3.c((w1_2) job, dispatcher));
    }

    public static void start() {
        // Only the first caller to flip the flag launches the work. Concurrent and later calls
        // return, and the flag is never reset.
        if (!startedFlag.compareAndSet(false, true)) return;
        NotificationCategory block = new NotificationCategory(2, null);
        gg.g_2.c(scope, null, block, 3);
    }
}
