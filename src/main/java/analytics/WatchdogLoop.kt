package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Loops on logFdStats to track descriptor growth, waiting 60 s below 1,000 descriptors and 15 s at
 * 1,000 or more. At 4,000 or more it requests GC and finalization, waits 2 s, logs an "after-gc"
 * snapshot and waits 15 s. It returns when the scope is inactive at the start of a regular pass.
 */
object WatchdogLoop {
    suspend fun run(scope: CoroutineScope) {
        var needGcCheck = false
        while (true) {
            if (needGcCheck) {
                runCatching {
                    FdStats.logFdStats(TelemetryHub.logger, "after-gc")
                }
                needGcCheck = false
                delay(15000)
                continue
            }
            if (!scope.isActive) {
                return
            }
            val result = runCatching {
                FdStats.logFdStats(TelemetryHub.logger, "watchdog")
            }
            // An exception or -1 both count as low and lead to the 60 s wait.
            val total = result.getOrDefault(-1)
            if (total >= 4000) {
                System.gc()
                System.runFinalization()
                delay(2000)
                needGcCheck = true
                continue
            }
            delay(if (total >= 1000) 15000 else 60000)
        }
    }
}
