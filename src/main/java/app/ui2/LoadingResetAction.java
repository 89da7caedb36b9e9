/*
 * Clears the loading flag and then passes dialogState to onConfirm. All three kinds end this way;
 * kinds 1 and 2 first read a static value from HomeCardLayout or VpnComposables into a local.
 */
package app.ui2;

import app.auth.AuthVariant;
import app.screens.HomeCardLayout;
import app.account.VpnComposables;
import ff.Unit;
import vf.Function0;
import vf.Function1;

public final class LoadingResetAction implements Function0 {
    public final AuthVariant dialogState;
    public final Function1 onConfirm;
    public final b1.u1_2 loading;
    public final int kind;

    public LoadingResetAction(Function1 onConfirm, AuthVariant dialogState, b1.u1_2 loading, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.dialogState = dialogState;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // loading is set to false before onConfirm runs, so anything onConfirm reads from
                // that state already sees false. The flag also stays cleared if onConfirm throws.
                this.loading.setValue(Boolean.FALSE);
                this.onConfirm.invoke(this.dialogState);
                return Unit.INSTANCE;
            case 1:
                int layoutMode = HomeCardLayout.layoutMode;
                this.loading.setValue(Boolean.FALSE);
                this.onConfirm.invoke(this.dialogState);
                return Unit.INSTANCE;
            default:
                float itemSpacing = VpnComposables.itemSpacing;
                this.loading.setValue(Boolean.FALSE);
                this.onConfirm.invoke(this.dialogState);
                return Unit.INSTANCE;
        }
    }
}
