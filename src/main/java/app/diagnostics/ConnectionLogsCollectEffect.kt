package app.diagnostics

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
private fun ConnectionLogsCollectEffect(
    listState: LazyListState,
    newLogsState: MutableState<Int>
) {
    // Keyed on listState, so a new state restarts collection. distinctUntilChanged makes each
    // return to index 0 reset the count once.
    LaunchedEffect(listState) {
        // Once the list is back at the top, the pending new-log count is cleared.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect { index ->
                if (index == 0) newLogsState.value = 0
            }
    }
}
