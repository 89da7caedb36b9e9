/*
 * Handles the reply to a module install request. It stores any ModuleInstallResponse in the shared
 * AtomicReference, then completes the task with a null result or an ApiException. Unless the
 * status succeeded and the response is null or its zaa() is false, it then unregisters the
 * InstallStatusListener from the zay registry. The key is rebuilt from that same listener and the
 * tag "InstallStatusListener".
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class InstallStatusCallback extends zaa {
    public final zay listenerRegistry;
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;
    public final InstallStatusListener statusListener;

    public InstallStatusCallback(zay zay, AtomicReference atomicReference, TaskCompletionSource source, InstallStatusListener installStatusListener) {
        super();
        this.listenerRegistry = zay;
        this.responseRef = atomicReference;
        this.taskSource = source;
        this.statusListener = installStatusListener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        if (moduleInstallResponse != null) {
            // A null response leaves any value already in the reference untouched.
            this.responseRef.set(moduleInstallResponse);
        }
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
        // Example: a success with a null response returns here and keeps the listener, while a
        // failed status, or a success whose zaa() is true, goes on to unregister it.
        if (status.isSuccess() && (moduleInstallResponse == null || !moduleInstallResponse.zaa())) {
            return;
        }
        // The status listener is dropped on failure or once the install request is done
        ListenerHolder.ListenerKey createListenerKey = ListenerHolders.createListenerKey(this.statusListener, "InstallStatusListener");
        this.listenerRegistry.doUnregisterEventListener(createListenerKey, 27306);
    }
}
