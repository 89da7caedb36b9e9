/*
 * Adapts one of two composable calls to a (Composer, Integer) callback. Kind 0 draws
 * SupportScreens.closeButton and any other kind draws HomeComponents.VipPromoCard, both with the
 * same stored action and modifier.
 */
package app.account;

import app.flow.Composer;
import functions.Function2;

public final class ComposeStepWrapper implements Function2 {
    public final int kind;
    public final functions.Function0 action;
    public final ui.Modifier2 modifier;

    public ComposeStepWrapper(int i, int i1, ui.Modifier2 modifier, functions.Function0 action) {
        kind = i1;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                {
                    // Each branch builds its changed flags from a fixed constant, 7 here and 49
                    // below. The incoming Integer is only unboxed, so a null second argument
                    // throws NullPointerException.
                    int changedFlags = app.flow.ChangedBits.updateChangedFlags(7);
                    SupportScreens.closeButton(action, modifier, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = app.flow.ChangedBits.updateChangedFlags(49);
                    app.home.HomeComponents.VipPromoCard(action, modifier, composer, changedFlags);
                    break;
                }
        }
        return core.Unit.INSTANCE;
    }
}
