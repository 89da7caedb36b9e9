/*
 * Wraps each install status update in a StatusUpdate and gives it to the ListenerHolder's
 * notifyListener, which runs it for the held listener. Every update is forwarded, with no
 * filtering.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class StatusUpdateCallback extends zag {
    public final ListenerHolder listenerHolder;

    public StatusUpdateCallback(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        StatusUpdate notifier = new StatusUpdate(moduleInstallStatusUpdate);
        listenerHolder.notifyListener(notifier);
    }
}
