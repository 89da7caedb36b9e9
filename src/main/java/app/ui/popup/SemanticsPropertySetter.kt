/*
 * Marks a semantics node as a popup by setting IsPopup. One shared object serves every caller.
 */
package app.ui.popup

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsPropertySetter : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsSetter: SemanticsPropertyReceiver) {
        semanticsSetter.set(SemanticsProperties.IsPopup, Unit)
    }

}
