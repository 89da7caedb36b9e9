package com.galsalin.corevpn.log

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The newest core log lines the tunnel service mirrored, guarded by [lock].
 */
object DebugLog {
    val lock = Any()
    val buffer = ArrayDeque<VpnLogEntry>(300)
    var nextSequence = 1L
    val entries = MutableStateFlow<List<VpnLogEntry>>(emptyList())
    val lines = MutableStateFlow<List<String>>(emptyList())
}
