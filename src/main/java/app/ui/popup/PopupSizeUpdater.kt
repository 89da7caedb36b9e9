/*
 * Stores the measured content size first, because the position update that follows depends on it.
 */
package app.ui.popup

import androidx.compose.ui.unit.IntSize

class PopupSizeUpdater(private val popupState: PopupState) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        val contentSize = size
        popupState.setPopupContentSize(contentSize)
        popupState.updatePosition()
    }
}
