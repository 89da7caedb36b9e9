/*
 * Dispatches on kind to one of three composable calls: 0 runs FlowRunner.show with target and
 * onClick, 1 runs WrapperComposables.wrap, and any other value runs
 * PricingComposables.pricingScreen, each receiving onClick.
 */
package app.account;

public final class ActionLambda implements vf.Function2 {
    public final vf.Function0 onClick;
    public final int kind;
    public final int target;

    /**
     * Parameter order, onClick first, tells this overload apart from the one below, which always
     * sets kind 0 and does not store its last argument.
     */
    public ActionLambda(vf.Function0 onClick, int target, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.target = target;
    }

    public ActionLambda(int target, vf.Function0 onClick, int changed) {
        this.kind = 0;
        this.target = target;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        app.flow.Composer composer = (app.flow.Composer) composerArg;
        Integer composition = (Integer) changedArg;
        switch (this.kind) {
            case 0: {
                composition.getClass();
                int flags = b1.z2_2.a(1);
                FlowRunner.show(this.target, this.onClick, composer, flags);
                break;
            }
            case 1: {
                composition.intValue();
                // Example: target 4 gives 4 | 1 = 5 before b1.z2_2.a, while case 0 passes a
                // constant 1.
                int flags = b1.z2_2.a(this.target | 1);
                WrapperComposables.wrap(this.onClick, composer, flags);
                break;
            }
            default: {
                composition.intValue();
                int flags = b1.z2_2.a(this.target | 1);
                com.galsalin.ui.pricing.PricingComposables.pricingScreen(this.onClick, composer, flags);
                break;
            }
        }
        return ff.Unit.INSTANCE;
    }
}
