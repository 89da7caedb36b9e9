/*
 * Runs a developer-screen action chosen by an integer id. Ids 0, 1 and 6 clear in-memory log
 * stores. Id 2 asks the Meta sink to flush. Ids 3 to 5, and any other id, send a test event, a
 * test purchase or a test non-fatal exception. Each branch ends by showing a short confirmation
 * message.
 */
package app.diagnostics

import android.content.Context
import android.widget.Toast
import analytics.ApplicationScopes
import analytics.EventLog
import analytics.EventLog2 as FlowLog
import analytics.FlushReporter
import analytics.MetaFlushStats
import analytics.SinkHealth
import analytics.TelemetryHub
import app.log.LogFlows
import com.galsalin.corevpn.log.VpnLogStore
import app.pricing.PricingSnapshot.CurrencyNormalizer
import com.galsalin.brisanix.util.GrpcLogEntry
import com.galsalin.ui.developer.showDevToast
import com.galsalin.domain.model.PurchaseEvent

internal fun DeveloperActionRunner2(actionId: Int, context: Context) {
    when (actionId) {
        0 -> {
            // The entries list and its published flow are cleared under one lock, so observers
            // never see the flow disagree with the list; the dropped counter is then reset in its
            // own locked block.
            synchronized(LogFlows.lock) {
                LogFlows.entries.clear()
                LogFlows.entriesFlow.value = emptyList<GrpcLogEntry>()
            }
            synchronized(LogFlows.lock) {
                LogFlows.droppedCount.value = 0L
            }
            showDevToast(context, "gRPC logs cleared", "gRPC 日志已清空")
        }
        1 -> {
            VpnLogStore.clear()
            showDevToast(context, "Logs cleared", "日志已清空")
        }
        2 -> {
            val metaSink = TelemetryHub.sessionState
            // A null sessionState means no Meta sink is registered, so the message says so and no
            // flush is attempted.
            val message = if (metaSink == null) {
                "Meta sink is not registered on this build"
            } else {
                metaSink.logger.flush()
                "Meta flush requested — watch \"Last flush\" on the Meta card"
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        3 -> {
            TelemetryHub.analytics.logEvent("aox_dev_test_event", mapOf("source" to "dev_screen"))
            Toast.makeText(context, "Test event sent", Toast.LENGTH_SHORT).show()
        }
        4 -> {
            TelemetryHub.analytics.trackPurchase(PurchaseEvent(0.99, "USD", "dev_test", "dev-test"))
            Toast.makeText(context, "Test purchase sent", Toast.LENGTH_SHORT).show()
        }
        5 -> {
            TelemetryHub.pendingLogger.recordException("Triggered from the developer screen", RuntimeException("Dev test non-fatal"))
            Toast.makeText(context, "Test non-fatal recorded", Toast.LENGTH_SHORT).show()
        }
        6 -> {
            // The analytics event buffer is cleared under its lock in the same way, and the flow
            // log and flush stats are reset to a fresh MetaFlushStats.
            synchronized(EventLog.lock) {
                EventLog.entries.clear()
                EventLog.entriesState.value = emptyList<Any>()
            }
            FlowLog.clear(); FlushReporter.stats.value = MetaFlushStats()
            // Keep only sinks whose init failed, each with just its "init" errors.
            while (true) {
                // This is a compare-and-set retry loop: it reads the map, builds the pruned copy
                // and retries if another writer replaced the map in between, so that concurrent
                // update is not lost.
                @Suppress("UNCHECKED_CAST") val current = ApplicationScopes.appScope.value as Map<String, SinkHealth>
                val next = current.mapNotNull { (name, health) ->
                    if (health.initFailed) {
                        val init = health.recentErrors.filter { it.operation == "init" }
                        // The second argument is rebuilt as init.size. For example, a failed sink
                        // with 3 recent errors, only 1 of them from "init", keeps 1 error and a
                        // count of 1.
                        name to SinkHealth(health.initFailed, init.size, init)
                    } else {
                        null
                    }
                }.toMap()
                if (ApplicationScopes.appScope.compareAndSet(current, next)) break
            }
            Toast.makeText(context, "Analytics log cleared", Toast.LENGTH_SHORT).show()
        }
        else -> {
            // Every id outside 0 to 6 lands here, sending an 88.0 purchase whose currency is
            // whatever CurrencyNormalizer returns for "RMB".
            TelemetryHub.analytics.trackPurchase(PurchaseEvent(88.0, CurrencyNormalizer.normalize("RMB"), "dev_test", "dev-test-cny"))
            Toast.makeText(context, "Test purchase (CNY) sent", Toast.LENGTH_SHORT).show()
        }
    }
}
