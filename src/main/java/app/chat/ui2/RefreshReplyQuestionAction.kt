/*
 * Reads the UI state once and resolves a channel from its widget info. It passes that channel to
 * updateEmail only when isSendable accepts it along with the recorded flag and the email
 * requirement.
 */
package app.chat.ui2

import app.chat.support.FormUtils
import app.chat.ui.ChatController

// 作用：按当前界面状态检查条件，满足时把解析出的值交给控制器处理。
internal class RefreshReplyQuestionAction(private val receiver: ChatController) : Function0<Unit> {
    override fun invoke() {
        val state = receiver.uiState.value
        val channel = FormUtils.resolveChannel(state.widgetInfo)
        if (FormUtils.isSendable(
                state.widgetInfo,
                channel,
                state.hasRecorded,
                receiver.requiresEmail()
            )
        ) {
            receiver.updateEmail(channel)
        }
    }
}
