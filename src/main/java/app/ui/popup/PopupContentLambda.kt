/*
 * Keeps one Popup call's arguments so that the composition can call Popup again with the same
 * values.
 */
package app.ui.popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import runtime.ComposableLambda2

class PopupContentLambda(
    private val positionProvider: PositionProvider,
    private val onDismiss: () -> Unit,
    private val properties: PopupProperties,
    private val modifier: ComposableLambda2,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    // Re-runs Popup with the original arguments when its scope is recomposed.
    override fun invoke(composer: Composer, flags: Int) {
        // The stored changed bits get bit 1 set and pass through updateChangedFlags, and the
        // stored defaults are passed along unchanged.
        Popup(
            positionProvider,
            onDismiss,
            properties,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }

}
