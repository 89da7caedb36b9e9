/*
 * Follows one pointer gesture from its first down to its release. It reports a tap at the down
 * position unless the pointer drifted or a second pointer was pressed. Events are read in the
 * Initial pass and the down is accepted even if already consumed, so taps are seen even when child
 * elements handle them.
 */
package app.chat.ui2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

// A tap counts only if the pointer stayed within touch slop and no other pointer was pressed meanwhile.
private suspend fun AwaitPointerEventScope.TapObserverCoroutine(onTap: (Offset) -> Unit) {
    // The tap position is the down position, not the release position.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    var movedBeyondSlop = false
    var accumulatedMovement = Offset.Zero
    val touchSlop = viewConfiguration.touchSlop

    while (true) {
        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
        val change = event.changes.first { it.id == down.id }

        // Movement is summed as a vector, so the slop check uses net displacement: 10 px right
        // then 10 px left totals zero and still counts as a tap.
        accumulatedMovement += change.positionChangeIgnoreConsumed()
        if (accumulatedMovement.getDistance() > touchSlop) {
            movedBeyondSlop = true
        }
        if (event.changes.any { !(it.id == down.id) && it.pressed }) {
            movedBeyondSlop = true
        }
        // Once the tracked pointer lifts, one more event is awaited in the Final pass before the
        // loop ends.
        if (change.changedToUp()) {
            awaitPointerEvent(pass = PointerEventPass.Final)
            break
        }
    }

    if (!movedBeyondSlop) {
        onTap(down.position)
    }
}
