/*
 * Decides whether the chat launcher icon is shown, from the loading flag, the mode and the open or
 * closing state.
 */
package app.chat.ui2

import app.chat.ui.CymeraUiState
import com.cymera.chatwidget.api.ChatMode

object ChatVisibility {
    /**
     * It is hidden while widget info loads or in ExclusiveLink mode. Demo mode shows it otherwise,
     * and other modes need an unhidden icon and a closed chat.
     */
    fun isVisible(state: CymeraUiState): Boolean {
        val setting = state.config.setting
        return !state.isWidgetInfoLoading
            && setting.mode != ChatMode.ExclusiveLink.value
            && (setting.mode == ChatMode.Demo.value
                || (!setting.hideIcon
                    && (!state.isChatClosing || !state.widgetInfo.launcher.hidden)
                    && (!state.isChatOpen || setting.mode == ChatMode.Demo.value)))
    }
}
