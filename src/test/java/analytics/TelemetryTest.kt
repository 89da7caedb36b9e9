/*
 * Runs under Robolectric to check the analytics layer. AnalyticsManager passes each event and
 * purchase to every sink it holds; a sink that throws is counted in a per-sink health record while
 * the other sinks still run. An opted-out TenjinSink sends nothing, and EventLogForwarder writes
 * an exception both to the in-process EventLog and to Crashlytics. The log is shared, so entries
 * from other tests can be present.
 */
package analytics

import com.galsalin.domain.model.PurchaseEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tenjin.android.TenjinSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import telemetry.AnalyticsManager
import telemetry.InitErrorHandler
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class TelemetryTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun entries() = EventLog.entriesFlow.value as List<AnalyticsLogEntry>

    @Test
    fun failingSinkIsRecordedAndTheOthersStillRun() {
        // Tenjin used before initialize throws; the in-process log still records the event.
        val sink = AnalyticsManager(listOf(TenjinSink(context, true), AnalyticsAdapter.instance), InitErrorHandler(1))
        sink.logEvent("aox_connect", mapOf("reason" to "x"))
        sink.trackPurchase(PurchaseEvent(4.99, "USD", orderId = "A1"))

        assertTrue(entries().any { it.kind == LogCategory.EVENT && it.label == "aox_connect" && it.detail == "reason=x" })
        // A purchase's detail is the amount, the currency, then "order=" and the order id.
        assertTrue(entries().any { it.kind == LogCategory.PURCHASE && it.detail == "4.99 USD · order=A1" })
        @Suppress("UNCHECKED_CAST")
        val health = (ApplicationScopes.appScope.value as Map<String, SinkHealth>).getValue("tenjin")
        // Two errors, one for each call made before initialize: the event and then the purchase.
        // initFailed stays false because no initialization was attempted.
        assertEquals(2, health.errorCount)
        assertFalse(health.initFailed)
        assertEquals(listOf("logEvent[aox_connect]", "logPurchase"), health.recentErrors.map { it.operation })
    }

    @Test
    fun optedOutTenjinSendsNothing() {
        val tenjin = TenjinSink(context, false)
        tenjin.initialize()
        tenjin.logEvent(com.galsalin.domain.model.AnalyticsEvent("aox_connect"))
        val sdk = TenjinSDK.getInstance(context, "")
        // Opted out, the SDK records no opt-in and holds no events.
        assertFalse(sdk.optedIn)
        assertTrue(sdk.events.isEmpty())
    }

    @Test
    fun crashReportGoesToTheLogAndToCrashlytics() {
        val forwarder = EventLogForwarder(CrashlyticsLogger(true))
        forwarder.recordException("VPN connect failed", IOException("timeout"))
        val last = entries().last()
        assertEquals(LogCategory.EXCEPTION, last.kind)
        // The label is the exception's simple class name, and the detail joins the given message
        // and the exception's message with a dash.
        assertEquals("IOException", last.label)
        assertEquals("VPN connect failed — timeout", last.detail)
        assertEquals("timeout", FirebaseCrashlytics.getInstance().exceptions.last().message)
    }
}
