/*
 * Keeps an in-memory log capped at 300 messages and publishes it through two StateFlows, one with
 * full entries and one with only the message text. Every append and clear runs under one lock, so
 * ids keep increasing and both flows are filled from the same snapshot.
 */
package com.galsalin.corevpn.log

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object VpnLogStore {
    private const val MAX_LINES = 300

    private val lock = Any()
    private val buffer = ArrayDeque<VpnLogEntry>(MAX_LINES)
    private var nextId = 1L

    private val _entries = MutableStateFlow<List<VpnLogEntry>>(emptyList())
    val entries: StateFlow<List<VpnLogEntry>> = _entries.asStateFlow()

    private val _lines = MutableStateFlow<List<String>>(emptyList())
    val lines: StateFlow<List<String>> = _lines.asStateFlow()

    fun append(message: String) {
        synchronized(lock) {
            // Drops the oldest entry first, so the 301st append evicts the entry with id 1 and the
            // buffer stays at 300.
            if (buffer.size >= MAX_LINES) {
                buffer.removeFirst()
            }
            buffer.addLast(VpnLogEntry(id = nextId++, message = message))
            // A copied list lets collectors read without holding the lock or seeing later changes.
            val snapshot = buffer.toList()
            _entries.value = snapshot
            _lines.value = snapshot.map { it.message }
        }
    }

    fun clear() {
        synchronized(lock) {
            buffer.clear()
            // Ids restart at 1, so they are unique only between clears.
            nextId = 1L
            _entries.value = emptyList()
            _lines.value = emptyList()
        }
    }
}
