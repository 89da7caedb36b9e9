/*
 * Dismiss callback that hides a visible flag and then runs a confirmation callback; both variant
 * values do the same two steps in the same order.
 */
package app.ui2;

import java.util.List;

import app.account.RalsavoScreens;

public final class DismissAction implements vf.a_2 {
    public final int variant;
    public final vf.a_2 onConfirm;
    public final b1.u1_2 visibleState;

    public DismissAction(vf.a_2 onConfirm, b1.u1_2 visibleState, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                List vipGradient = NodeListingKt.vipGradient;
                // The flag is set to false before onConfirm runs, so anything onConfirm reads from
                // visibleState already shows the hidden state.
                this.visibleState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return ff.i0_2.a;
            default:
                float spacing = RalsavoScreens.Spacing;
                this.visibleState.setValue(Boolean.FALSE);
                this.onConfirm.invoke();
                return ff.i0_2.a;
        }
    }
}
