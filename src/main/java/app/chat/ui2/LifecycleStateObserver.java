/*
 * Mirrors the owner's lifecycle into ChatController.isInForeground. A start event sets it true, a
 * stop event sets it false, and both then call onForegroundChanged; every other event is ignored.
 */
package app.chat.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.chat.ui.ChatController;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final ChatController viewModel;

    public LifecycleStateObserver(ChatController viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        // 1 is ON_START, 4 is ON_STOP
        switch (ordinal) {
            case 1:
                // The flag is written before onForegroundChanged is called, so anything that
                // method reads from isInForeground already holds the new value.
                this.viewModel.isInForeground = true;
                this.viewModel.onForegroundChanged();
                return;
            case 4:
                this.viewModel.isInForeground = false;
                this.viewModel.onForegroundChanged();
                return;
            default:
                return;
        }
    }
}
