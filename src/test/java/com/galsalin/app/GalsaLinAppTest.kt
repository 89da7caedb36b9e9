package com.galsalin.app

import analytics.AnalyticsLogEntry
import analytics.EventLog
import analytics.TelemetryHub
import android.content.Context
import android.os.Looper
import app.ads.AdIndexStore
import app.ads.AdsManager
import app.ads.CreativeCache
import com.galsalin.GalsaLinApp
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.domain.model.AdPosition
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.GrpcFailoverExecutor
import integrity.IntegrityFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalsaLinAppTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun applicationStartsThroughGalsaLinApp() {
        assertTrue(app is GalsaLinApp)
        // Under Robolectric the signature is unreadable, which is no mismatch: no exit is posted.
        assertTrue(IntegrityFlags.trusted)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        TelemetryHub.analytics.logEvent("aox_app_test")
        @Suppress("UNCHECKED_CAST")
        assertTrue((EventLog.entriesFlow.value as List<AnalyticsLogEntry>).any { it.label == "aox_app_test" })

        // The bundled rule sets are installed at start.
        assertEquals(28L, app.getSharedPreferences("ralsavo_rule_set_assets", Context.MODE_PRIVATE).getLong("seeded_version_code", -1L))
    }

    @Test
    fun adSyncCachesCreativesAndKeepsTheSetWhenUpToDate() = runBlocking {
        val backend = BackendStandIn()
        backend.start()
        try {
            backend.pointAppAt(app)
            val manager = AdsManager(app, GrpcFailoverExecutor(GrpcGatewayFactory(app), GrpcHostManager(AppPrefs(app))))
            manager.start()
            val ads = withTimeout(20_000) { manager.adsFlow.first { it.size == 2 } }
            // SCREEN ads come first; each creative is on disk and the index keeps the server stamp.
            assertEquals(listOf(AdPosition.SCREEN, AdPosition.HOME), ads.map { it.position })
            val cache = CreativeCache(app, "ads/res")
            assertTrue(ads.all { cache.fileFor(it.resourceId).length() > 0 })
            // The index is written once the last creative is in.
            var stored = AdIndexStore(app).read()
            withTimeout(10_000) { while (stored.lastUpdated == 0L) { delay(50); stored = AdIndexStore(app).read() } }
            assertEquals(1_700_000_000L, stored.lastUpdated)

            // The next sync sends that stamp; the server answers up to date and the set stays.
            manager.sync(stored)
            assertEquals(ads, manager.adsFlow.value)
            assertEquals(stored, AdIndexStore(app).read())
        } finally {
            backend.stop()
        }
    }
}
