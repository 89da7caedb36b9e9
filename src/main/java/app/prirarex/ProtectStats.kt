package app.prirarex

import java.util.concurrent.atomic.AtomicLong

/**
 * Counts of socket protect calls made for the core, and of failed ones in a row.
 */
object ProtectStats {
    val totalCalls = AtomicLong()
    val failures = AtomicLong()
    val consecutiveFailures = AtomicLong()
    val maxConsecutiveFailures = AtomicLong()
}
