/*
 * Writes one fixed value into a held state each time it is invoked. The numeric variant chooses
 * between flipping a Boolean, writing true, false or null, and writing an AuthMode or AuthDialog
 * constant. Variants 0 to 28 each have a case, several share a behavior, and any other number
 * takes the fall-through at the end.
 */
package app.ui2;

// Sets, clears or toggles the held state; the variant picks which value.
public final class StateToggleAction
implements vf.a_2 {
    public final int variant;
    public final b1.u1_2 state;

    /**
     * Nothing checks the state against the variant. The caller must pair Boolean state with the
     * toggle and true/false variants, and state of the matching enum type with the others.
     */
    public StateToggleAction(b1.u1_2 mutableState, int n) {
        this.variant = n;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        ff.i0_2 unit;
        switch (this.variant) {
            // Variants 2 and 28 both write AuthMode.FORGOT_PASSWORD.
            case 28: {
                this.state.setValue(AuthMode.FORGOT_PASSWORD);
                unit = ff.i0_2.a;
                return unit;
            }
            case 27: {
                b1.u1_2 mutableState = this.state;
                // Variants 1, 6, 7, 11, 12, 20, 21 and 25 to 27 all flip the value. A toggle reads
                // then writes, so false becomes true and two calls restore the start. A null or
                // non-Boolean value makes the cast or unboxing throw.
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 26: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 25: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 24: {
                // AuthMode.LOGIN is written by variants 10, 13 and 24. Variant 5 is the only one
                // that writes SIGN_UP.
                this.state.setValue(AuthMode.LOGIN);
                unit = ff.i0_2.a;
                return unit;
            }
            case 23: {
                // Variants 4, 9 and 23 write TERMS_OF_SERVICE, and variants 3, 8 and 22 write
                // PRIVACY_POLICY.
                this.state.setValue(AuthDialog.TERMS_OF_SERVICE);
                unit = ff.i0_2.a;
                return unit;
            }
            case 22: {
                this.state.setValue(AuthDialog.PRIVACY_POLICY);
                unit = ff.i0_2.a;
                return unit;
            }
            case 21: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 20: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 19: {
                // true is written by variants 0 and 19, and false by variants 14 and 18.
                this.state.setValue(true);
                unit = ff.i0_2.a;
                return unit;
            }
            case 18: {
                this.state.setValue(false);
                unit = ff.i0_2.a;
                return unit;
            }
            case 17: {
                // Variants 15, 16 and 17 all clear the state to null, and a later toggle on the
                // same state would then fail to unbox.
                this.state.setValue(null);
                unit = ff.i0_2.a;
                return unit;
            }
            case 16: {
                this.state.setValue(null);
                unit = ff.i0_2.a;
                return unit;
            }
            case 15: {
                this.state.setValue(null);
                unit = ff.i0_2.a;
                return unit;
            }
            case 14: {
                this.state.setValue(false);
                unit = ff.i0_2.a;
                return unit;
            }
            case 13: {
                this.state.setValue(AuthMode.LOGIN);
                unit = ff.i0_2.a;
                return unit;
            }
            case 12: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 11: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 10: {
                this.state.setValue(AuthMode.LOGIN);
                unit = ff.i0_2.a;
                return unit;
            }
            case 9: {
                this.state.setValue(AuthDialog.TERMS_OF_SERVICE);
                unit = ff.i0_2.a;
                return unit;
            }
            case 8: {
                this.state.setValue(AuthDialog.PRIVACY_POLICY);
                unit = ff.i0_2.a;
                return unit;
            }
            case 7: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 6: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 5: {
                this.state.setValue(AuthMode.SIGN_UP);
                unit = ff.i0_2.a;
                return unit;
            }
            case 4: {
                this.state.setValue(AuthDialog.TERMS_OF_SERVICE);
                unit = ff.i0_2.a;
                return unit;
            }
            case 3: {
                this.state.setValue(AuthDialog.PRIVACY_POLICY);
                unit = ff.i0_2.a;
                return unit;
            }
            case 2: {
                this.state.setValue(AuthMode.FORGOT_PASSWORD);
                unit = ff.i0_2.a;
                return unit;
            }
            case 1: {
                b1.u1_2 mutableState = this.state;
                mutableState.setValue(!(Boolean)mutableState.getValue());
                unit = ff.i0_2.a;
                return unit;
            }
            case 0: {
                this.state.setValue(true);
                unit = ff.i0_2.a;
                return unit;
            }
        }
        // Reached for any variant without a case, such as 29 or -1. It writes the same
        // PRIVACY_POLICY value as variants 3, 8 and 22.
        this.state.setValue(AuthDialog.PRIVACY_POLICY);
        unit = ff.i0_2.a;
        return unit;
    }
}
