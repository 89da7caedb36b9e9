/*
 * Zero-argument action that updates two mutable states in one of three ways chosen by mode,
 * returning the unit value in every case.
 */
package app.account;

public final class StateUpdateAction implements vf.a_2 {

    /**
     * 0 and 1 select their own cases; every other value, including negatives, takes the default
     * branch.
     */
    public final int mode;

    public final b1.u1_2 firstState;

    public final b1.u1_2 secondState;

    public StateUpdateAction(b1.u1_2 firstState, b1.u1_2 secondState, int mode) {
        this.mode = mode;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 secondState = this.secondState;
        b1.u1_2 firstState = this.firstState;
        switch (mode) {
            case 0:
                {
                    float baseSize = ScreenDimens.baseSize;
                    // firstState must hold a Boolean here; secondState is set to null only when
                    // that Boolean is false, otherwise nothing changes.
                    if (!(Boolean) firstState.getValue()) {
                        secondState.setValue(null);
                    }
                    return unit;
                }
            case 1:
                {
                    int noSpacing = AccountScreens.NoSpacing;
                    // firstState is cleared first, then secondState is set to TRUE.
                    firstState.setValue(null);
                    secondState.setValue(Boolean.TRUE);
                    return unit;
                }
            default:
                {
                    int idleState = SupportScreens.idleState;
                    firstState.setValue(Boolean.FALSE);
                    // secondState must hold a Number: it is read as an int and stored back plus
                    // one, so 4 becomes 5, after firstState is set to FALSE.
                    secondState.setValue(((Number) secondState.getValue()).intValue() + 1);
                    return unit;
                }
        }
    }
}
