/*
 * Loads an image through imageCache without checking for an empty URL, stores the result, and then
 * sets a Boolean state.
 */
package app.chat.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import w1.p0_2

internal class RemoteImageLoader(
    private val context: Context,
    private val imageUrl: String,
    private val resultState: MutableState<p0_2?>,
    private val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resultState.value = imageCache.getOrLoad(imageUrl, CachedBitmapLoadSuspendLambda(context, imageUrl))
        // The flag is set only after the result is assigned, so a true value means resultState
        // already holds what getOrLoad returned.
        loadingState.value = true
    }
}
