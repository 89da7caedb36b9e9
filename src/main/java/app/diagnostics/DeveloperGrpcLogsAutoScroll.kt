/*
 * Scrolls the gRPC log list to its first item whenever the item count changes or auto-scroll is
 * toggled, but only while auto-scroll is on and the list is non-empty.
 */
package app.diagnostics

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.galsalin.brisanix.util.GrpcLogEntry

@Composable
internal fun DeveloperGrpcLogsAutoScroll(items: List<GrpcLogEntry>, listState: LazyListState, autoScrollEnabled: MutableState<Boolean>) {
    LaunchedEffect(items.size, autoScrollEnabled.value) {
        if (autoScrollEnabled.value && items.isNotEmpty()) listState.animateScrollToItem(0)
    }
}
