/*
 * Loads a remote icon through imageCache and stores the result in a Compose state. An empty URL
 * leaves the state unchanged.
 */
package app.chat.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import w1.p0_2

internal class RemoteIconLoader(
    private val imageUrl: String,
    private val context: Context,
    private val resultState: MutableState<p0_2?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (imageUrl.isNotEmpty()) {
            // getOrLoad receives the URL and a loader built from the same context and URL.
            resultState.value = imageCache.getOrLoad(imageUrl, CachedBitmapLoadSuspendLambda(context, imageUrl))
        }
    }
}
