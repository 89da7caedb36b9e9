package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ads.CreativeCache;
import app.backend.GrpcHostProvider;
import app.backend.PricingRepository;
import app.prefs.AppPrefs;
import app.ui2.HostFailover;
import app.vpn.ScreenActionRunner;

import com.galsalin.ui.navigation.NavigationViewModel;

import nav.NavigationStore;

/**
 * Field names do not match their types: navigationRepository is a PricingRepository and
 * settingsRepository a GrpcHostProvider.
 */
public final class NavigationViewModelFactory implements ViewModelProvider.Factory {
    public final PricingRepository navigationRepository;
    public final AppPrefs pageRepository;
    public final GrpcHostProvider settingsRepository;
    public final CreativeCache analytics;
    public final NavigationStore cacheStore;
    public final ScreenActionRunner logger;

    public NavigationViewModelFactory(PricingRepository pricingRepository, GrpcHostProvider grpcHostProvider, AppPrefs appPrefs, CreativeCache creativeCache, NavigationStore navigationStore, ScreenActionRunner loggerImpl) {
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
        // HostFailover.
        return new NavigationViewModel(new HostFailover(navigationRepository, settingsRepository, null, 12), pageRepository, analytics, cacheStore, logger);
    }
}
