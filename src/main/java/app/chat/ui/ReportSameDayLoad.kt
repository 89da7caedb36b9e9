package app.chat.ui

import android.util.Log

internal suspend fun reportSameDayLoad(runtime: CymeraRuntime) {
    // 同日载入上报，失败只记录日志
    try {
        runtime.chatManager.reportUsage()
    } catch (e: Exception) {
        Log.e("CymeraChat", "Report SDK same-day load failed.", e)
    }
}
