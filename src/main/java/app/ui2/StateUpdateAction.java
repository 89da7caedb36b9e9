/*
 * A parameterless action that, when invoked, writes one fixed value into the state object it
 * holds. The value depends on its step: 0 stores LegalDocumentType.TERMS_OF_SERVICE, 1 stores
 * AuthMode.SIGN_UP, and any other step stores Boolean.FALSE. Every case returns ff.i0_2.a.
 */
package app.ui2;

import java.util.List;

public final class StateUpdateAction implements vf.a_2 {
    public final int step;
    public final b1.u1_2 state;

    public StateUpdateAction(b1.u1_2 state, int step) {
        this.step = step;

        this.state = state;
    }

    @Override
    public final Object invoke() {
        int step = this.step;
        ff.i0_2 unit = ff.i0_2.a;
        // Steps 2 and above and negative steps all land on the same Boolean.FALSE write.
        switch (step) {
            case 0:
                this.state.setValue(LegalDocumentType.TERMS_OF_SERVICE);
                return unit;
            case 1:
                this.state.setValue(AuthMode.SIGN_UP);
                return unit;
            case 2: {
                List countries = NodeListingKt.vipGradient;
                this.state.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                List countries = NodeListingKt.vipGradient;
                this.state.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
