package app.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.backend.GrpcHostProvider;
import app.backend.PricingRepository;
import app.prefs.AppPrefs;
import com.galsalin.backend.GrpcGatewayFactory;
import com.galsalin.backend.GrpcHostManager;

// Creates AuthViewModel with a failover executor over the given repositories.
public final class AuthViewModelFactory
implements ViewModelProvider.Factory {
    /**
     * The executor receives authRepository and then profileRepository, in that order.
     */
    public final PricingRepository authRepository;
    public final GrpcHostProvider profileRepository;
    public final AppPrefs settingsStore;

    public AuthViewModelFactory(PricingRepository authRepository, GrpcHostProvider profileRepository, AppPrefs settingsStore) {
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
        this.settingsStore = settingsStore;
    }

    @Override
    public final ViewModel create(Class clazz) {
        // The requested class is ignored, and a new AuthViewModel is returned on every call. Each
        // one gets its own GrpcFailoverExecutor over the session store of the repository's context.
        com.galsalin.prefs.AppPrefs prefs = new com.galsalin.prefs.AppPrefs(this.authRepository.getContext());
        return new com.galsalin.ui.AuthViewModelFactory(new GrpcGatewayFactory(this.authRepository.getContext()), new GrpcHostManager(prefs), prefs).create(clazz);
    }
}
