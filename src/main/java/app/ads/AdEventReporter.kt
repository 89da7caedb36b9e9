package app.ads

import android.util.Log
import com.galsalin.domain.model.AdEvent
import com.galsalin.domain.model.AdEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Queues ad events (impression, click, dismiss) and hands them to [send] in one batch on flush.
 * A failed send puts the batch back, so the next flush retries it.
 */
class AdEventReporter(
    private val send: suspend (List<AdEvent>) -> Unit,
    val scope: CoroutineScope
) {
    private val pending = mutableListOf<AdEvent>()
    private val lock = Mutex()

    fun recordEvent(adId: Long, type: AdEventType) {
        synchronized(pending) { pending += AdEvent(adId, type, System.currentTimeMillis() / 1000) }
    }

    suspend fun flush(): Unit = lock.withLock {
        val batch = synchronized(pending) { pending.toList().also { pending.clear() } }
        if (batch.isEmpty()) return@withLock
        try {
            send(batch)
        } catch (t: Throwable) {
            // Runs in a launched coroutine: a failure is logged, not thrown to the thread.
            synchronized(pending) { pending.addAll(0, batch) }
            Log.w("AdEventReporter", "ad event upload failed", t)
        }
    }
}
