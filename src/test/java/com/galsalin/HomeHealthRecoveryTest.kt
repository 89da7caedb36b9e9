/*
 * Pins down reduceRecoveryStateForCurrentHealth, which maps the current ConnectionRecoveryState,
 * the VPN state, an outbound group snapshot and an optional time to the next state. It also covers
 * beginRetry and finishRetryFailure. The group helper builds a urltest snapshot from (delay,
 * testedAt) pairs, with nodes named n0, n1 and so on. Results are compared by exact equality, and
 * by assertSame where the state must pass through unchanged as the same instance.
 */
package com.galsalin

import com.galsalin.coreengine.debug.RalsaVoOutboundGroupSnapshot
import com.galsalin.coreengine.debug.RalsaVoOutboundNodeSnapshot
import com.galsalin.corevpn.state.StopReason
import com.galsalin.corevpn.state.VpnState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The reconnect notice's rules: the home's health check of the running tunnel and the retry's start and failure. */
class HomeHealthRecoveryTest {
    private val running = VpnState.Running("s1")

    private fun group(vararg nodes: Pair<Int, Long>, selected: String = "a") = RalsaVoOutboundGroupSnapshot(
        "urltest", "urltest", selected, false,
        nodes.mapIndexed { i, (delay, testedAt) -> RalsaVoOutboundNodeSnapshot("n$i", "trojan", delay, testedAt, i == 0) },
    )

    @Test
    fun noNodeAnsweringFailsOnlyAfterFiveSecondsAndEndsTheTimerOtherwise() {
        // As the tests use them, testedAt 0 means a node was never tested, delay 0 with testedAt
        // above 0 means it was tested and did not answer, and a positive delay means it answered.
        val untested = group(0 to 0L, 0 to 0L)
        // When no node has been tested yet, the first pass only records when that silence began,
        // here 10_000.
        val first = reduceRecoveryStateForCurrentHealth(ConnectionRecoveryState(), running, untested, nowMs = 10_000L)
        assertEquals(ConnectionRecoveryState(rawAllUnreachableSinceMs = 10_000L), first)
        // Later passes keep the first start.
        assertEquals(first, reduceRecoveryStateForCurrentHealth(first, running, untested, nowMs = 14_999L))
        // 15_000 is exactly 5_000 ms after the start, so the notice shows with one attempt and the
        // timer is cleared; at 14_999 the start was kept.
        assertEquals(
            ConnectionRecoveryState(isBannerVisible = true, retryAttempts = 1),
            reduceRecoveryStateForCurrentHealth(first, running, untested, nowMs = 15_000L),
        )
        // Without a selection or nodes, or once the tunnel no longer runs, the timer is dropped.
        assertEquals(ConnectionRecoveryState(), reduceRecoveryStateForCurrentHealth(first, running, group(0 to 0L, selected = ""), 15_000L))
        assertEquals(ConnectionRecoveryState(), reduceRecoveryStateForCurrentHealth(first, running, group(), 15_000L))
        assertEquals(ConnectionRecoveryState(), reduceRecoveryStateForCurrentHealth(first, VpnState.Starting, untested, 15_000L))
    }

    @Test
    fun anAnswerEndsTheTimerSoALaterSilenceWaitsFiveSecondsAgain() {
        val untested = group(0 to 0L, 0 to 0L)
        val first = reduceRecoveryStateForCurrentHealth(ConnectionRecoveryState(), running, untested, nowMs = 10_000L)
        // A single node answering in 120 ms at 11_000 resets everything to the default state,
        // dropping the recorded start.
        val answered = reduceRecoveryStateForCurrentHealth(first, running, group(120 to 11_000L, 0 to 0L), nowMs = 11_000L)
        assertEquals(ConnectionRecoveryState(), answered)
        // Silent again a minute later: the timer starts anew instead of failing at once.
        assertEquals(
            ConnectionRecoveryState(rawAllUnreachableSinceMs = 60_000L),
            reduceRecoveryStateForCurrentHealth(answered, running, untested, nowMs = 60_000L),
        )
    }

    @Test
    fun allUnreachableShowsTheNoticeAndCountsAttemptsAndAnAnswerClearsIt() {
        val unreachable = group(0 to 100L, 0 to 200L)
        // Called without nowMs: when every tested node failed, the notice shows at once, without
        // the five-second wait.
        val once = reduceRecoveryStateForCurrentHealth(ConnectionRecoveryState(), running, unreachable)
        assertEquals(ConnectionRecoveryState(isBannerVisible = true, retryAttempts = 1), once)
        // Each further unreachable pass adds one attempt while the notice stays shown.
        val twice = reduceRecoveryStateForCurrentHealth(once, running, unreachable)
        assertEquals(2, twice.retryAttempts)

        val answered = group(0 to 100L, 120 to 200L)
        assertEquals(ConnectionRecoveryState(), reduceRecoveryStateForCurrentHealth(twice, running, answered))
        // Healthy without a notice shown keeps the state as it is.
        val quiet = ConnectionRecoveryState(retryAttempts = 2)
        // When nothing needs to change, the very same instance comes back, not an equal copy; here
        // a count of 2 with no notice is kept.
        assertSame(quiet, reduceRecoveryStateForCurrentHealth(quiet, running, answered))
    }

    @Test
    fun aRetryInProgressOrATunnelNotRunningIsNotJudged() {
        val unreachable = group(0 to 100L)
        val retrying = ConnectionRecoveryState(isBannerVisible = true, isRetrying = true, retryAttempts = 1, retryStartedAtMs = 50L)
        // While isRetrying is set, health results are not applied and the same instance is
        // returned.
        assertSame(retrying, reduceRecoveryStateForCurrentHealth(retrying, running, unreachable))
        val shown = ConnectionRecoveryState(isBannerVisible = true)
        // For each of these four states the shown notice is returned as the same instance;
        // Starting, by contrast, cleared the timer above.
        for (state in listOf(VpnState.Idle, VpnState.Preparing, VpnState.Disconnecting, VpnState.Stopped(StopReason.UserRequested))) {
            assertSame(shown, reduceRecoveryStateForCurrentHealth(shown, state, unreachable))
        }
    }

    @Test
    fun aRetryRecordsItsStartAndItsFailureShowsTheNoticeWithOneMoreAttempt() {
        val shown = ConnectionRecoveryState(isBannerVisible = true, retryAttempts = 2, rawAllUnreachableSinceMs = 7L)
        // beginRetry keeps the notice and the attempt count, records the start time and that the
        // tunnel was running, and sets the unreachable timer back to its default.
        val started = shown.beginRetry(1_000L, wasRunning = true)
        assertEquals(
            ConnectionRecoveryState(isBannerVisible = true, isRetrying = true, retryAttempts = 2, retryStartedAtMs = 1_000L, retryStartedWhileRunning = true),
            started,
        )
        // A failed retry ends retrying, clears its start fields, and raises attempts from 2 to 3.
        assertEquals(ConnectionRecoveryState(isBannerVisible = true, retryAttempts = 3), started.finishRetryFailure())
    }
}
