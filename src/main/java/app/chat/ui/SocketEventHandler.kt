/*
 * Reacts to each realtime notice by using its noticeType to pick one state change: entering human
 * waiting, adding a join-session message, showing robot or service typing with a timeout job, or
 * blanking a withdrawn message. After that branch, and for every type, the notice's agent identity
 * may update or clear the guide shown in the UI. Every uiState write is a compareAndSet retry
 * loop, so a concurrent writer's change is re-read rather than overwritten.
 */
package app.chat.ui

import app.chat.support.MessageUtils
import app.widget.ChatMsgReceiveNoticeEvent
import com.cymera.chatwidget.domain.model.MessageItem
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private class SocketEventHandler(
    private val runtime: ChatController,
) : (ChatMsgReceiveNoticeEvent) -> Unit {
    override fun invoke(p1: ChatMsgReceiveNoticeEvent) {
        val f = p1
        // Types not listed here make no change in this block, and only the guide handling below
        // runs for them.
        when (f.noticeType) {
            // Type 4 hides the human component and enters waiting. The guide is cleared further
            // down if the notice has no complete agent identity.
            4  -> {
                runtime.callbacks.emit("onHideHumanComponent")
                runtime.setHumanWaiting(true)
            }

            3  -> {
                runtime.callbacks.emit("onHideHumanComponent")
                runtime.callbacks.emit("onQueueAssigned")
                runtime.clearState()
                runtime.setHumanWaiting(true)
                val c2 = f.notice
                // Builds a join_session system message. The push time serves as both id and mid,
                // so two notices with the same pushTime map to the same message.
                val item =
                    MessageItem(
                        id = f.pushTime.toString(),
                        sendType = "2",
                        msgType = "8",
                        message = buildJsonObject {
                            put("type", "join_session")
                            c2.nickname?.let { put("nickname", it) }
                        }.toString(),
                        mid = f.pushTime.toString(),
                        createdTime = f.pushTime,
                        chatUserId = c2.chatUserId,
                    )
                val g2 = runtime.uiState.value.messages
                // This is the duplicate check. If a message with this id already exists, the
                // notice is neither cached nor appended again.
                if (g2.isEmpty() || g2.none { it.id == item.id }) {
                    runtime.chatManager.cacheMessage(item)
                    // Each retry appends to the latest list and sorts it again, so messages
                    // inserted concurrently are kept.
                    while (true) {
                        val value = runtime.uiState.value
                        val updated =
                            value.copy(
                                messages =
                                MessageUtils.sortByOrder(
                                    value.messages +
                                        item
                                ),
                            )
                        if (runtime.uiState.compareAndSet(value, updated)) break
                    }
                }
            }

            19  -> {
                // The previous timeout is cancelled first so that an older sixty-second job cannot
                // hide the indicator being shown now.
                runtime.robotTyping?.cancel()
                while (true) {
                    val value = runtime.uiState.value
                    if (runtime.uiState.compareAndSet(
                            value,
                            value.copy(showRobotTyping = true)
                        )
                    ) break
                }
                // The handle is stored so that a later type 19 or 24 notice can cancel this job.
                runtime.robotTyping =
                    runtime.scope.launch {
                        robotTypingJob(runtime)
                    }
            }

            33  -> {
                // Same pattern for the service indicator, whose job hides it after ten seconds.
                runtime.serviceTyping?.cancel()
                while (true) {
                    val value = runtime.uiState.value
                    if (runtime.uiState.compareAndSet(
                            value,
                            value.copy(showServiceTyping = true)
                        )
                    ) break
                }
                runtime.serviceTyping =
                    runtime.scope.launch {
                        serviceTypingJob(runtime)
                    }
            }

            // Type 20 replaces the body of the message whose id equals sequenceId with an empty
            // JSON object. If sequenceId is null, the whole branch is skipped.
            20  -> f.notice.sequenceId?.let { seq ->
                val k = runtime.uiState.value.unreadCount
                var updatedItem: MessageItem? = null
                while (true) {
                    val value = runtime.uiState.value
                    val list =
                        value.messages.map {
                            if (it.id == seq) {
                                // updatedItem holds the last match. If no id matches, it stays
                                // null and nothing is cached.
                                it.copy(message = "{}").also { updated -> updatedItem = updated }
                            } else {
                                it
                            }
                        }
                    // The unread count is recalculated from the new list inside the same atomic
                    // write.
                    if (runtime.uiState.compareAndSet(
                            value,
                            value.copy(
                                messages = list,
                                unreadCount = runtime.countUnread(list),
                            ),
                        )
                    ) break
                }
                updatedItem?.let { runtime.chatManager.cacheMessage(it) }
                runtime.setUnreadCount(k)
            }

            // Type 24 swaps any running robot-typing timeout for the short two to three second
            // hide job, leaving the flag unchanged for now.
            24  -> {
                runtime.robotTyping?.cancel()
                runtime.robotTyping =
                    runtime.scope.launch {
                        hideRobotTypingJob(runtime)
                    }
            }
        }
        val c3 = f.notice
        val sysUserId = c3.sysUserId
        val noticeAvatar = c3.avatar
        // The guide is replaced only when both sysUserId and nickname are non-empty. For example,
        // a type 3 notice with a nickname but an empty sysUserId leaves the guide as it was.
        if (!sysUserId.isNullOrEmpty() && !c3.nickname.isNullOrEmpty()) {
            while (true) {
                val value = runtime.uiState.value
                // The notice avatar is used when it is non-empty. Otherwise sysUserAvatar is used,
                // and if that is null the value becomes an empty string.
                val guideAvatar = if (!noticeAvatar.isNullOrEmpty()) noticeAvatar else c3.sysUserAvatar.orEmpty()
                val updated =
                    value.copy(
                        guide =
                            GuideList(
                                avatar = guideAvatar,
                                nickname = c3.nickname,
                                sysUserId = sysUserId,
                            ),
                    )
                if (runtime.uiState.compareAndSet(value, updated)) break
            }
        } else if (f.noticeType == 4) {
            while (true) {
                val value = runtime.uiState.value
                if (runtime.uiState.compareAndSet(value, value.copy(guide = GuideList()))) break
            }
        }
    }
}
