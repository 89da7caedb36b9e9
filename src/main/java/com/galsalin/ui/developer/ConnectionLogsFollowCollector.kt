/*
 * Copies atLatest into followLatest for each (tabActive, atLatest) pair that is emitted while
 * tabActive is true.
 */
package com.galsalin.ui.developer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionLogsFollowCollector(
    private val followLatest: MutableState<Boolean>,
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        val (tabActive, atLatest) = value
        // For example, a (false, false) pair leaves a true flag true.
        if (tabActive) {
            followLatest.value = atLatest
        }
    }
}
