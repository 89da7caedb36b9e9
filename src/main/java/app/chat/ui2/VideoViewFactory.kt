/*
 * Embeds an Android VideoView with standard media controls that loads the given URL. It passes the
 * view and the loading and error state holders to listener objects. The factory block creates and
 * loads the view once. The update block reattaches fresh listeners on each update so they refer to
 * the current state holders, and reloads the video only when the URL differs from the one stored
 * in the view's tag.
 */
package app.chat.ui2

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
private fun VideoViewFactory(modifier: Modifier, videoUrl: String, loadingState: MutableState<Boolean>, errorState: MutableState<Boolean>) {
    AndroidView(
        factory = { context ->
            val view = VideoView(context)
            view.setMediaController(MediaController(context))
            view.tag = videoUrl
            view.setOnPreparedListener(VideoPreparedListener(view, 0))
            view.setOnInfoListener(VideoInfoListener(loadingState, 0))
            view.setOnErrorListener(VideoErrorListener(errorState, 0))
            view.setVideoURI(Uri.parse(videoUrl))
            view
        },
        update = { view ->
            view.setOnPreparedListener(VideoPreparedListener(view, 1))
            view.setOnInfoListener(VideoInfoListener(loadingState, 1))
            view.setOnErrorListener(VideoErrorListener(errorState, 1))
            // The tag holds the loaded URL, so the video is only reloaded when it changes.
            if (view.tag != videoUrl) {
                // The tag is updated before loading, so later updates with the same URL compare
                // equal and skip reloading.
                view.tag = videoUrl
                view.setVideoURI(Uri.parse(videoUrl))
            }
        },
        modifier = modifier
    )
}
