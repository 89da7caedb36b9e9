/*
 * Sends an app-wide, one-shot signal that the session is unauthenticated, dropping any repeats
 * that arrive within 1.5 seconds of the last one sent.
 */
package com.galsalin.ui

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 认证会话事件（App 级别一次性事件）。
 */
object AuthSessionEvents {
    private val _unauthenticated = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val unauthenticated: SharedFlow<Unit> = _unauthenticated.asSharedFlow()

    // 防抖：节流窗口内的重复通知只触发一次。
    private val lastUnauthenticatedAtMs = AtomicLong(0L)

    private const val UNAUTH_THROTTLE_MS = 1_500L

    fun notifyUnauthenticated() {
        val now = System.currentTimeMillis()
        val last = lastUnauthenticatedAtMs.get()
        // A zero stamp means nothing has been sent yet; otherwise a call 1,200 ms after the last
        // send is dropped, while one 1,600 ms after goes through and resets the stamp.
        if (last != 0L && (now - last) < UNAUTH_THROTTLE_MS) return
        lastUnauthenticatedAtMs.set(now)
        _unauthenticated.tryEmit(Unit)
    }
}
