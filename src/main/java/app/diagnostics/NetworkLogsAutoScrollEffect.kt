/*
 * Scrolls a lazy list back to its first item whenever the logs change, but only while auto-scroll
 * is on.
 */
package app.diagnostics

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun <T> NetworkLogsAutoScrollEffect(
    logs: List<T>,
    listState: LazyListState,
    autoScroll: MutableState<Boolean>
) {
    // Restarts only when logs stops being equal to the previous list.
    LaunchedEffect(logs) {
        val shouldAutoScroll = autoScroll.value && logs.isNotEmpty()
        if (shouldAutoScroll) {
            listState.animateScrollToItem(index = 0)
        }
    }
}
