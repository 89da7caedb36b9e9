package app.diagnostics

import android.content.Context
import android.widget.Toast
import analytics.ApplicationScopes
import analytics.EventLog
import app.analytics.FlowLog
import analytics.FlushReporter
import analytics.MetaFlushStats
import analytics.SinkHealth
import analytics.TelemetryHub
import app.log.LogFlows
import app.logging.AppLog
import app.pricing.CurrencyNormalizer
import com.galsalin.domain.model.PurchaseEvent

/**
 * Maps a numeric action id to a one-shot debug action. Any id outside 0..6 falls through to the
 * CNY test purchase.
 */
internal fun DeveloperActionRunner2(actionId: Int, context: Context) {
    when (actionId) {
        0 -> {
            synchronized(LogFlows.lock) {
                LogFlows.entries.clear()
                LogFlows.entriesFlow.value = emptyList()
            }
            // The drop counter is reset in a separate lock block from the entries, so the two
            // resets are not one atomic step.
            synchronized(LogFlows.lock) {
                LogFlows.droppedCount.value = 0L
            }
            showLocalizedToast(context, "gRPC logs cleared", "gRPC 日志已清空", Toast.LENGTH_SHORT)
        }
        1 -> {
            synchronized(AppLog.lock) {
                AppLog.entries.clear()
                // Ids restart at 1 together with the cleared list.
                AppLog.nextId = 1L
                AppLog.entriesFlow.value = emptyList()
                AppLog.visibleEntries.value = emptyList()
            }
            showLocalizedToast(context, "Logs cleared", "日志已清空", Toast.LENGTH_SHORT)
        }
        2 -> {
            val metaSink = TelemetryHub.metaSink
            // The Meta sink can be null; flush is called only when it is registered.
            val message = if (metaSink == null) {
                "Meta sink is not registered on this build"
            } else {
                metaSink.flush()
                "Meta flush requested — watch \"Last flush\" on the Meta card"
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        3 -> {
            TelemetryHub.events.logEvent("aox_dev_test_event", mapOf("source" to "dev_screen"))
            Toast.makeText(context, "Test event sent", Toast.LENGTH_SHORT).show()
        }
        4 -> {
            TelemetryHub.events.logPurchase(PurchaseEvent(0.99, "USD", "dev_test", "dev-test"))
            Toast.makeText(context, "Test purchase sent", Toast.LENGTH_SHORT).show()
        }
        5 -> {
            TelemetryHub.pendingLogger.recordNonFatal("Triggered from the developer screen", RuntimeException("Dev test non-fatal"))
            Toast.makeText(context, "Test non-fatal recorded", Toast.LENGTH_SHORT).show()
        }
        6 -> {
            synchronized(EventLog.lock) {
                EventLog.entries.clear()
                EventLog.entriesFlow.value = emptyList()
            }
            // The flow log and flush stats are reset too, so the Meta card starts from zero.
            FlowLog.clear(); FlushReporter.stats.value = MetaFlushStats()
            // Keep only sinks whose init failed, each with just its "init" errors.
            while (true) {
                // Compare-and-set retry: if another writer replaces the map between the read and
                // the set, the loop rebuilds from the new value instead of overwriting it.
                val current = ApplicationScopes.appScope.value
                val next = current.mapNotNull { (name, health) ->
                    if (health.initFailed) {
                        val init = health.recentErrors.filter { it.operation == "init" }
                        // The error count is set to the number of kept "init" errors, so it
                        // matches the list.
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
            // The currency goes through CurrencyNormalizer, unlike the USD purchase in action 4.
            TelemetryHub.events.logPurchase(PurchaseEvent(88.0, CurrencyNormalizer.normalize("RMB"), "dev_test", "dev-test-cny"))
            Toast.makeText(context, "Test purchase (CNY) sent", Toast.LENGTH_SHORT).show()
        }
    }
}
