package app.gestures

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Handles one gesture: consumes the right-click press, reports its position and consumes the release.
internal class RightClickDownContinuation(
    private val onRightClick: (Offset) -> Unit
) : suspend (AwaitPointerEventScope) -> Unit {

    /**
     * The callback fires on the press, not the release. The press is consumed so other handlers
     * skip it.
     */
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstPointer()
        down.consume()
        onRightClick(down.position)

        val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
        // Null means the gesture was cancelled, and then there is nothing to consume.
        up?.consume()
    }
}
