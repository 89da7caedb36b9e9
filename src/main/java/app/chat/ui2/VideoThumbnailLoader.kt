/*
 * Sets thumbnailUrl from ChatThemeLocal.getOrLoad keyed by url, with VideoFrameLoader.load as the
 * loader, and then sets hasAttemptedUrl. If loading throws, the flag stays unset.
 */
package app.chat.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

suspend fun loadVideoThumbnail(
    context: Context,
    url: String,
    thumbnailUrl: MutableState<ImageBitmap?>,
    hasAttemptedUrl: MutableState<Boolean>,
) {
    thumbnailUrl.value = ChatThemeLocal.getOrLoad(url) {
        VideoFrameLoader.load(context, url)
    }
    hasAttemptedUrl.value = true
}
