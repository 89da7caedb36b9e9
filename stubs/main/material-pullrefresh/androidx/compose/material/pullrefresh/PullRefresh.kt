// Stand-in for Compose Material 2's pull-to-refresh (not served here), the members the node list
// calls, done by material3's pull-to-refresh.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material.pullrefresh

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

class PullRefreshState internal constructor(
    internal val state: PullToRefreshState,
    internal val refreshing: () -> Boolean,
    internal val onRefresh: () -> Unit,
)

/**
 * Unlike Material 2's version, this takes no refreshThreshold or refreshingOffset arguments, so
 * the pull distance that starts a refresh is material3's default.
 */
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState {
    val isRefreshing = rememberUpdatedState(refreshing)
    val refresh = rememberUpdatedState(onRefresh)
    val state = rememberPullToRefreshState()
    return PullRefreshState(state, { isRefreshing.value }, { refresh.value() })
}

fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
    pullToRefresh(isRefreshing = state.refreshing(), state = state.state, enabled = enabled, onRefresh = state.onRefresh)

@Composable
fun PullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier = Modifier) {
    PullToRefreshDefaults.Indicator(state = state.state, isRefreshing = refreshing, modifier = modifier)
}
