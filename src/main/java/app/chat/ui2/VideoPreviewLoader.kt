/*
 * Fetches a preview frame through videoFrameCache, keyed by the video URL, and stores it, possibly
 * null. It then sets loadingState to true, which is skipped only if loading throws.
 */
package app.chat.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

// 作用：通过缓存加载视频预览帧，写入状态后置位标记。
private class VideoPreviewLoader(
    private val context: Context,
    private val videoUrl: String,
    private val playerState: MutableState<ImageBitmap?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun load() {
        playerState.value = videoFrameCache.getOrLoad(videoUrl) { loadBitmap(context, videoUrl) }
        loadingState.value = true
    }
}
