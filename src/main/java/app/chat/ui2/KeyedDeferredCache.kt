/*
 * Caches loaded values per key in a bounded least-recently-used map, and lets concurrent callers
 * for one key await a single shared task. All map access happens under one lock, while the waiting
 * happens outside it. Null results and failures are never cached, so the next call for that key
 * loads again.
 */
package app.chat.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// 作用：按 key 缓存加载结果，并让同一 key 的并发请求共享同一个加载任务。
class KeyedDeferredCache<T : Any>(
    private val capacity: Int,
    private val scope: CoroutineScope,
) {
    /**
     * Guards both cache and inFlight; every read or write of either map goes through it.
     */
    private val lock = Any()

    // 按访问顺序淘汰最久未使用的条目
    private val cache = object : LinkedHashMap<String, T>(capacity, 0.75f, true) {
        // Drops the eldest entry once an insert pushes size past capacity; with access order on, a
        // cache read also counts as use. Example: with capacity 2, loading a, b, then c evicts a
        // unless a was read after b.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, T>?): Boolean =
            size > this@KeyedDeferredCache.capacity
    }
    /**
     * Holds the task that is currently loading each key; it is removed once that load finishes.
     */
    private val inFlight = mutableMapOf<String, Deferred<T?>>()

    suspend fun getOrLoad(key: String, loader: suspend () -> T?): T? {
        val task = synchronized(lock) {
            // Returns straight out of getOrLoad on a hit, so no task is started.
            cache[key]?.let { return it }
            inFlight[key] ?: scope.async { loader() }.also { inFlight[key] = it }
        }
        val result = try {
            task.await()
        } catch (e: Throwable) {
            // A failed task is dropped so that a later call loads again.
            synchronized(lock) {
                // The awaiting caller may throw because it was itself cancelled while the shared
                // task still runs; the isCompleted check keeps that task registered for other
                // waiters.
                if (task.isCompleted && inFlight[key] === task) inFlight.remove(key)
            }
            throw e
        }
        return synchronized(lock) {
            // Only the first waiter to reach this point removes the task and stores the result;
            // later waiters find the entry gone or replaced, and fall back to the cached value or
            // their own result.
            if (inFlight[key] === task) {
                inFlight.remove(key)
                result?.let { cache[key] = it }
            }
            cache[key] ?: result
        }
    }
}
