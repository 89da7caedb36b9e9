/*
 * ViewModelProvider.Factory that builds a NavigationViewModel from the stores it holds and a new
 * GrpcFailoverExecutor. That executor combines a GrpcGatewayFactory with a GrpcHostManager over a
 * separate AppPrefs type, both made from navigationRepository.getContext(), and carries the tag
 * "GrpcFailover".
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.ImageStore;
import app.backend.GrpcHostProvider;
import app.backend.PricingRepository;
import app.prefs.AppPrefs;
import com.galsalin.backend.GrpcGatewayFactory;
import com.galsalin.backend.GrpcHostManager;
import com.galsalin.ui.GrpcFailoverExecutor;

import com.galsalin.ui.navigation.NavigationViewModel;

import kotlin.jvm.functions.Function0;
import nav.NavSnapshotStore;

public final class NavigationViewModelFactory implements ViewModelProvider.Factory {
    public final PricingRepository navigationRepository;
    /**
     * The AppPrefs argument, passed as the view model's second argument; it is not the AppPrefs
     * that create builds for the host manager.
     */
    public final AppPrefs pageRepository;
    public final GrpcHostProvider settingsRepository;
    /**
     * Holds the ImageStore given as creativeCache; it is the view model's third argument.
     */
    public final ImageStore analytics;
    public final NavSnapshotStore cacheStore;
    /**
     * A Boolean supplier, passed last and unchanged to NavigationViewModel.
     */
    public final Function0<Boolean> logger;

    public NavigationViewModelFactory(PricingRepository pricingRepository, GrpcHostProvider grpcHostProvider, AppPrefs appPrefs, ImageStore creativeCache, NavSnapshotStore navigationStore, Function0<Boolean> loggerImpl) {
        this.navigationRepository = pricingRepository;
        this.settingsRepository = grpcHostProvider;
        this.pageRepository = appPrefs;
        this.analytics = creativeCache;
        this.cacheStore = navigationStore;
        this.logger = loggerImpl;
    }

    @Override
    public final ViewModel create(final Class cls) {
        // cls is ignored, so every request gets a NavigationViewModel. Each call builds a fresh
        // GrpcFailoverExecutor over the repository's context and its stored hosts.
        return new NavigationViewModel(new GrpcFailoverExecutor(new GrpcGatewayFactory(navigationRepository.getContext()), new GrpcHostManager(new com.galsalin.prefs.AppPrefs(navigationRepository.getContext())), "GrpcFailover"), pageRepository, analytics, cacheStore, logger);
    }
}
