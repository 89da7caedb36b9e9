/*
 * Completes one TaskCompletionSource from whichever module install callback matches resultKind: 0
 * takes the availability reply, 1 the plain status, 2 the install response and 3 the install
 * intent reply. The matching callback passes its status and payload to
 * TaskUtil.trySetResultOrApiException. Success sets the payload, or null for kind 1, and failure
 * sets an ApiException. Callbacks that do not match the kind defer to the zaa superclass.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallResultCallback extends zaa {
    // Selects which callback completes the task
    public final int resultKind;
    public final TaskCompletionSource taskSource;

    /**
     * i is not checked; with a value outside 0 to 3, each of the four callbacks goes to the
     * superclass.
     */
    public ModuleInstallResultCallback(int i, TaskCompletionSource source) {
        super();
        this.resultKind = i;
        this.taskSource = source;
    }

    @Override
    public void zab(Status status) {
        switch (this.resultKind) {
            case 1:
                TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
                return;
            default:
                // Example: a kind 2 instance that receives zab lands here and leaves the task
                // alone; only its zad can complete it.
                super.zab(status);
                return;
        }
    }

    @Override
    public void zac(Status status, ModuleInstallIntentResponse moduleInstallIntentResponse) {
        TaskCompletionSource source;
        switch (this.resultKind) {
            case 3:
                source = this.taskSource;
                TaskUtil.trySetResultOrApiException(status, moduleInstallIntentResponse, source);
                return;
            default:
                super.zac(status, moduleInstallIntentResponse);
                return;
        }
    }

    @Override
    public void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        switch (this.resultKind) {
            case 2:
                TaskUtil.trySetResultOrApiException(status, moduleInstallResponse, this.taskSource);
                return;
            default:
                super.zad(status, moduleInstallResponse);
                return;
        }
    }

    @Override
    public void zae(Status status, ModuleAvailabilityResponse moduleAvailabilityResponse) {
        switch (this.resultKind) {
            case 0:
                TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, this.taskSource);
                return;
            default:
                super.zae(status, moduleAvailabilityResponse);
                return;
        }
    }
}
