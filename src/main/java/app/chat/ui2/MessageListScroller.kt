/*
 * Scrolls a lazy message list to its newest entry when the message count has grown since the
 * previous run. lastCount holds that count between runs, and scrollingFlag is raised while the
 * scroll is in progress.
 */
package app.chat.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.cymera.chatwidget.domain.model.MessageItem
import kotlinx.coroutines.CoroutineScope

internal class MessageListScroller(
    private val messages: List<MessageItem>,
    private val reversed: Boolean,
    private val entries: ArrayList<MessageItem>,
    private val listState: LazyListState,
    private val lastCount: MutableState<Int>,
    private val enabled: MutableState<Boolean>,
    private val scrollingFlag: MutableState<Boolean>,
    private val scrolledToEnd: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An unchanged or shrunken list only records its size, so removals never trigger a scroll.
        if (messages.size <= lastCount.value) {
            lastCount.value = messages.size
            return
        }
        if (!enabled.value) {
            scrolledToEnd.value = true
            lastCount.value = messages.size
            return
        }
        // A reversed list targets entries.size and any other list targets the last index. With 5
        // entries these are 5 and 4. An empty non-reversed list gives -1.
        val target = if (reversed) entries.size else entries.size - 1
        if (target < 0) {
            lastCount.value = messages.size
            return
        }
        ChatComposables2.setFlag(scrollingFlag, true)
        // finally clears the flag even when scrollToItem is cancelled or throws.
        try { listState.scrollToItem(target) } finally {
            ChatComposables2.setFlag(scrollingFlag, false)
        }
        // This line is reached only after a successful scroll.
        lastCount.value = messages.size
    }
}
