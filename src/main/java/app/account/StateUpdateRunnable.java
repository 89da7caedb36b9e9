package app.account;

/**
 * Kind 0 sets {@link #state} to true unless a login is in progress;
 * any other kind copies the login-in-progress flag into it.
 */
public final class StateUpdateRunnable
implements Runnable {
    public final int kind;
    public final b1.u1_2 state;

    public StateUpdateRunnable(b1.u1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 only ever sets true. A true value stays until other code clears it.
                if (!CymeraIdentityPusher.loginInProgress) {
                    int stable = SupportScreens.stable;
                    this.state.setValue(Boolean.TRUE);
                } else {
                    int stable = SupportScreens.stable;
                }
                return;
            }
            default: {
                int stable = SupportScreens.stable;
                // The flag is read when the runnable runs, not when it was created.
                this.state.setValue(CymeraIdentityPusher.loginInProgress);
                return;
            }
        }
    }
}
