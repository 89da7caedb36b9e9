package app.pricing;

import app.backend.GrpcHostProvider;
import app.backend.PricingRepository;
import app.prefs.AppPrefs;

import app.ui2.HostFailover;

import com.galsalin.ui.pricing.PricingViewModel;

public final class PricingViewModelFactory implements androidx.lifecycle.a1_2.b_2 {
    public final PricingRepository repository;
    public final GrpcHostProvider billing;
    public final AppPrefs userSettings;

    public PricingViewModelFactory(PricingRepository pricingRepository, GrpcHostProvider grpcHostProvider, AppPrefs appPrefs) {
        this.repository = pricingRepository;
        this.billing = grpcHostProvider;
        this.userSettings = appPrefs;
    }

    /**
     * The requested class is not checked: every call returns a new PricingViewModel with its own
     * HostFailover over the stored repository and host provider.
     */
    @Override
    public final androidx.lifecycle.x0_2 a(Class cls) {
        PricingRepository pricingRepository = this.repository;
        return new PricingViewModel(new HostFailover(pricingRepository, this.billing, null, 12), this.userSettings);
    }
}
