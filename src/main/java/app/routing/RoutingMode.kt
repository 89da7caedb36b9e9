package app.routing

import android.os.SystemClock

/**
 * Guards the connect and disconnect buttons: the pending action ([mode], set at [stamp]) holds the
 * gate until the VPN state settles or it goes stale, and any action blocks taps for a moment.
 */
class RoutingMode(val clock: () -> Long = { SystemClock.elapsedRealtime() }) {
    enum class Action { START, STOP }

    var mode: Action? = null
    var stamp: Long = 0L

    /** A tap within [DEBOUNCE_MS] of the last action is ignored. */
    fun isBusy(): Boolean = mode != null && clock() - stamp < DEBOUNCE_MS

    /** A pending action older than [STALE_AFTER_MS] no longer holds the gate. */
    fun isFresh(): Boolean = mode == null || clock() - stamp > STALE_AFTER_MS

    companion object {
        const val DEBOUNCE_MS = 500L
        const val STALE_AFTER_MS = 30_000L
    }
}
