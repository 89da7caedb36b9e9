/*
 * Recomputes the popup position from the anchor bounds, window size and popup size. The result
 * goes into a shared LongRef for the caller to read, and the provider and layout direction are
 * read from popupState at call time.
 */
package app.ui.popup

import androidx.compose.ui.unit.IntRect
import kotlin.jvm.internal.Ref

class PopupPositionUpdater(
    private val positionHolder: Ref.LongRef,
    private val popupState: PopupState,
    private val anchorBounds: IntRect,
    private val windowSize: Long,
    private val popupSize: Long
) : () -> Unit {

    override fun invoke() {
        positionHolder.element = popupState.positionProvider.calculatePosition(
            anchorBounds,
            windowSize,
            popupState.parentLayoutDirection,
            popupSize
        )
    }

}
