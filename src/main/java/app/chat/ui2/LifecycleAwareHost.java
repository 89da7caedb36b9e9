/*
 * Draws the chat screen tied to the current LifecycleOwner. It installs an effect keyed on the
 * view model and owner, reads uiState, and passes widgetInfo's background colour to
 * ThemePreview.Content. A skipped pass calls V() instead, and either way a restart lambda is
 * handed to the current scope.
 */
package app.chat.ui2;

import androidx.lifecycle.LifecycleOwner;
import app.chat.ui.ChatController;
import app.chat.ui.CymeraUiState;
import widget.theme.ThemePreview;

public abstract class LifecycleAwareHost {
    public static final void LifecycleAwareChat(ChatController viewModel, p1.l_2 modifier, b1.p_2 composer, int i) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1591938958);
        // Worked values with i = 0: if h(viewModel) is false, dirty is 0x32, dirty & 0x13 is 18,
        // and S gets false; if it is true, dirty is 0x34, the masked value is 0x10, and S gets
        // true.
        int dirty = (composerImpl.h(viewModel) ? 4 : 2) | i | 0x30;
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.j(x4.e_2.a);
            boolean inputsChanged = composerImpl.h(viewModel) | composerImpl.h(lifecycleOwner);
            Object effect = composerImpl.P();
            // The effect is rebuilt only when viewModel or the owner changed, or when nothing was
            // stored yet; otherwise the stored instance is reused.
            if (inputsChanged || effect == b1.p_2.a_2.a) {
                effect = new ChatDispatchLambda(3, viewModel, lifecycleOwner);
                composerImpl.k0(effect);
            }
            b1.x0_2.b(lifecycleOwner, viewModel, (vf.l_2) effect, composerImpl);
            b1.u1_2 uiState = b1.h4_2.a(viewModel.uiState, composerImpl);
            ThemePreview.Content(((CymeraUiState) uiState.getValue()).widgetInfo.backgroundColor,
                    j1.h_2.b(420558246, new ThemedContentLambda(uiState, viewModel), composerImpl), composerImpl, 48);
            // The restart lambda below captures this replaced modifier, not the caller's.
            modifier = p1.l_2.a_2.b;
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        // When t() gives null, no restart lambda is set.
        if (scope != null) {
            scope.d = new ChatInputComposable(viewModel, i, 12, modifier);
        }
    }
}
