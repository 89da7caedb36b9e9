/*
 * Suspends 800 ms, then sets the shared GrpcFailoverExecutor.refreshing flag to true.
 */
package app.ui2

import kotlinx.coroutines.delay

class IndicatorDelayJob {
    suspend fun run() {
        delay(800)
        GrpcFailoverExecutor.refreshing.value = true
    }
}
