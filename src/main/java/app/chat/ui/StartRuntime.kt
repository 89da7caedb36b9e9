package app.chat.ui

import android.util.Log
import app.chat.support.getEnabledChannels
import com.cymera.chatwidget.api.ChatMode
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun startRuntime(runtime: CymeraRuntime) {
    val chatManager = runtime.chatManager
    val dispatcher = runtime.dispatcher

    val info = try {
        withContext(dispatcher) { loadWidgetInfo(runtime) }
    } catch (e: Exception) {
        Log.e("CymeraChat", "Load widget info failed.", e)
        // WidgetInfo 拉取失败：不再继续后续启动流程
        return
    }
    // 同步最新的 supportRetry 配置
    runtime.sessionConfig.supportRetry = info.supportRetry
    runtime.uiState.update {
        it.copy(
            widgetInfo = info,
            enabledChannels = getEnabledChannels(info),
            socketConnectionState = chatManager.updateSessionState(info)
        )
    }
    // 冷启动 launcher open：记录 launcher 事件
    val pending = runtime.pendingLauncherOpen
    if (pending) {
        runtime.pendingLauncherOpen = false
        runtime.trackEvent("launcher")
    }
    // Same-day load report: only when the api is initialized and has a native SDK client,
    // and kept off the main flow.
    if (chatManager.api.initialized && chatManager.api.nativeSdkClient != null) {
        runtime.scope.launch(dispatcher) { reportSameDayLoad(runtime) }
    }

    // Load the session after enabledChannels are ready
    runtime.loadSession()
    // 独立链接：发送 onAppLoad_exclusiveLink
    // - 若上面已记录 launcher 事件则跳过，避免重复埋点
    if (runtime.sdk.setting.mode == ChatMode.ExclusiveLink.value && !pending) runtime.trackEvent("onAppLoad_exclusiveLink")
}
