/*
 * For every gesture, waits for a press made with the secondary button, passes that press's
 * position to the callback and consumes both the press and its release. awaitFirstPointer supplies
 * the press to RightClickDownContinuation, and onRightClickDown runs that continuation again for
 * each gesture.
 */
package app.gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed

// Waits for an event with the secondary button pressed in which every change went down.
suspend fun AwaitPointerEventScope.awaitFirstPointer(): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent()

        // The loop skips events where any change did not just go down or the secondary button is
        // not held, such as moves or primary-button presses.
        if (event.buttons.isSecondaryPressed && event.changes.all { it.changedToDown() }) {
            // Only the first change is returned, so when several pointers go down in the same
            // event, only this one is reported.
            return event.changes[0]
        }
    }
}

suspend fun PointerInputScope.onRightClickDown(onRightClick: (Offset) -> Unit) {
    awaitEachGesture(RightClickDownContinuation(onRightClick))
}
