package app.chat.ui

import app.chat.support.WidgetInfo

internal suspend fun loadWidgetInfo(runtime: CymeraRuntime): WidgetInfo {
    return runtime.chatManager.loadPluginInfo()
}
