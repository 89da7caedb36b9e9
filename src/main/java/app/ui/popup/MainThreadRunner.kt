/*
 * Runs a block at once on the popup handler's looper thread, otherwise posts it there.
 */
package app.ui.popup

import android.os.Looper

class MainThreadRunner(private val popupView: PopupState) : (() -> Unit) -> Unit {
    override fun invoke(block: () -> Unit) {
        if (popupView.handler?.looper == Looper.myLooper()) {
            block()
        } else {
            popupView.handler?.post { block() }
        }
    }
}
