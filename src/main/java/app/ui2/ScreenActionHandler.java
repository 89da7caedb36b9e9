/*
 * Routes a chosen Destination to one of four callbacks. Mode 0 hands everything to
 * DestinationRouter.route with Navigation as the current screen. Any other mode treats Pricing as
 * current and dispatches on the destination's ordinal inline. The result is Unit.INSTANCE except
 * when the ordinal is above 4.
 */
package app.ui2;

import com.galsalin.ui.pricing.PricingComposables;
import com.google.android.gms.internal.measurement.tb_2;
import ff.Unit;
import java.util.List;
import vf.Function0;
import vf.Function1;

public final class ScreenActionHandler implements Function1 {
    /**
     * Only zero is tested: 0 delegates to DestinationRouter, and every other value runs the inline
     * Pricing handling.
     */
    public final int mode;
    public final Function0 onContinue;
    public final Function0 onRetry;
    public final Function0 onSkip;
    public final Function0 onStart;

    public ScreenActionHandler(final Function0 onStart, final Function0 onContinue, final Function0 onSkip, final Function0 onRetry, final int mode) {
        this.mode = mode;
        this.onStart = onStart;
        this.onContinue = onContinue;
        this.onSkip = onSkip;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(final Object o) {
        int mode = this.mode;
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Destination destination = (Destination) o;
                List vipGradient = NodeListingKt.vipGradient;
                Destination current = Destination.Navigation;
                // Index 20 makes the provider read NodeListingKt.vipGradient and return
                // Unit.INSTANCE.
                LazyDefaultsProvider provider = new LazyDefaultsProvider(20);
                DestinationRouter.route(destination, current, this.onStart, provider, this.onContinue, this.onSkip, this.onRetry);
                return result;
            }
            default: {
                Destination destination = (Destination) o;
                List items = PricingComposables.items;
                Destination current = Destination.Pricing;
                Function0 onStart = this.onStart;
                Function0 onContinue = this.onContinue;
                // Choosing Pricing itself invokes nothing and returns Unit.INSTANCE.
                if (destination != current) {
                    // Dispatch by ordinal: 0 runs onStart, 1 runs onRetry, 2 runs onContinue, 3
                    // runs nothing, 4 runs onSkip. onRetry and onSkip are skipped when null, while
                    // onStart and onContinue are called without a null check.
                    int ordinal = destination.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        Function0 onSkip = this.onSkip;
                                        if (onSkip != null) {
                                            onSkip.invoke();
                                        }
                                    } else {
                                        // Ordinals above 4 call tb_2.r() and make invoke return
                                        // null instead of Unit.INSTANCE.
                                        tb_2.r();
                                        result = null;
                                    }
                                } else {
                                    List pricingItems = PricingComposables.items;
                                }
                            } else {
                                onContinue.invoke();
                            }
                        } else {
                            Function0 onRetry = this.onRetry;
                            if (onRetry != null) {
                                onRetry.invoke();
                            }
                        }
                    } else {
                        onStart.invoke();
                    }
                }
                return result;
            }
        }
    }
}
