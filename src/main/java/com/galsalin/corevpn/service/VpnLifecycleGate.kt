/*
 * Tracks one start/stop cycle with four atomic flags, so concurrent callers agree on who starts a
 * run and who finalizes its stop. The expected order is tryStart, markStopRequested,
 * tryFinalizeStop, then markStopCompleted, and only after that can tryStart succeed again.
 */
package com.galsalin.corevpn.service

import java.util.concurrent.atomic.AtomicBoolean

internal class VpnLifecycleGate {
    val running = AtomicBoolean(false)
    val stopRequested = AtomicBoolean(false)
    val stopFinalized = AtomicBoolean(false)
    val stopInProgress = AtomicBoolean(false)

    fun tryStart(): Boolean {
        // Refuses a restart while a stop is still in progress, even if running is already false.
        if (stopInProgress.get()) return false
        // Only one caller wins the swap from false to true, and every other caller gets false.
        if (!running.compareAndSet(false, true)) return false
        // Clearing the stop flags re-arms tryFinalizeStop for the new run.
        stopRequested.set(false)
        stopFinalized.set(false)
        stopInProgress.set(false)
        return true
    }

    fun markStopRequested() {
        stopRequested.set(true)
        stopInProgress.set(true)
    }

    fun tryFinalizeStop(): Boolean {
        // Returns true for only one caller per run.
        if (!stopFinalized.compareAndSet(false, true)) return false
        running.set(false)
        return true
    }

    fun markStopCompleted() {
        stopInProgress.set(false)
    }

    fun isRunning(): Boolean = running.get()
    fun isStopRequested(): Boolean = stopRequested.get()
    fun isStopFinalized(): Boolean = stopFinalized.get()
    fun isStopInProgress(): Boolean = stopInProgress.get()
}
