/*
 * Keeps an in-memory buffer of the most recent 500 diagnostic entries and publishes every change
 * as a fresh list snapshot through a StateFlow. append and clear both change the deque under one
 * lock and then replace the flow value, so collectors never see a half-updated list.
 */
package com.galsalin.brisanix.util

import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object DiagnosticLogStore {
    private const val MAX_ENTRIES = 500
    /**
     * Ids start at 1. They are taken outside the lock, so they stay unique, but racing threads may
     * enqueue entries out of id order.
     */
    private val idGenerator = AtomicLong(1L)
    private val queue = ArrayDeque<DiagnosticLogEntry>(MAX_ENTRIES)
    private val lock = Any()

    private val _entries = MutableStateFlow<List<DiagnosticLogEntry>>(emptyList())
    val entries: StateFlow<List<DiagnosticLogEntry>> = _entries.asStateFlow()

    fun append(level: DiagnosticLogLevel, tag: String, message: String) {
        val entry = DiagnosticLogEntry(
            idGenerator.getAndIncrement(),
            System.currentTimeMillis(),
            level,
            tag,
            message
        )
        synchronized(lock) {
            queue.addLast(entry)
            // Drops the oldest entries first; for example, the 501st append removes the first
            // entry, so the size stays at 500.
            while (queue.size > MAX_ENTRIES) {
                queue.removeFirst()
            }
            _entries.value = queue.toList()
        }
    }

    fun clear() {
        synchronized(lock) {
            queue.clear()
            _entries.value = emptyList()
        }
    }
}
