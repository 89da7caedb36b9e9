/*
 * Two-argument callback that forwards to a ViewModel method chosen by variant: 0 sets a
 * notification's read flag, and any other value requests a password reset. The viewModel field
 * must be a NotifyViewModel for variant 0 and an AuthViewModel otherwise, because invoke casts it
 * without checking.
 */
package app.vpn;

import androidx.lifecycle.ViewModel;
import com.galsalin.ui.AuthViewModel;
import com.galsalin.ui.notify.NotifyViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewModelActionAdapter implements Function2 {
    public final int variant;
    public final ViewModel viewModel;

    public ViewModelActionAdapter(ViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        ViewModel viewModel = this.viewModel;
        switch (i) {
            case 0: {
                NotifyViewModel notifyViewModel = (NotifyViewModel) viewModel;
                String id = (String) obj;
                // Unboxing throws if the second argument is not a Boolean.
                boolean read = ((Boolean) obj2).booleanValue();
                boolean enabled = MainActivityKt.enabled;
                notifyViewModel.setNotificationRead(id, read);
                break;
            }
            default: {
                AuthViewModel authViewModel = (AuthViewModel) viewModel;
                String email = (String) obj;
                Function0 callback = (Function0) obj2;
                boolean enabled = MainActivityKt.enabled;
                // The callback is passed on unchanged for requestPasswordReset to invoke.
                authViewModel.requestPasswordReset(email, callback);
                break;
            }
        }
        return unit;
    }
}
