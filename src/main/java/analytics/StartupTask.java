package analytics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Launches the startup work on a supervisor scope, at most once per process.
 */
public abstract class StartupTask {
    public static final AtomicBoolean startedFlag = new AtomicBoolean(false);
    public static final CoroutineScope scope;

    static {
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    public static void start() {
        // Only the first caller to flip the flag launches the work. Concurrent and later calls
        // return, and the flag is never reset.
        if (!startedFlag.compareAndSet(false, true)) return;
        // The work is the file-descriptor watchdog.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> WatchdogLoop.INSTANCE.run(s, c));
    }
}
