/*
 * Text-change callback for an email field. Both caseId branches store the new String in
 * emailState, clear errorState, and reset statusState to null only when it currently holds
 * AuthMode.SEND_RESET_EMAIL.
 */
package app.ui2;

public final class EmailResetTextChanged implements vf.l_2 {
    public final int caseId;
    public final b1.u1_2 emailState;
    public final b1.u1_2 errorState;
    public final b1.u1_2 statusState;

    public EmailResetTextChanged(final b1.u1_2 emailState, final b1.u1_2 errorState, final b1.u1_2 statusState, final int caseId) {
        this.caseId = caseId;
        this.emailState = emailState;
        this.errorState = errorState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(final Object text) {
        switch(this.caseId) {
            case 0: {
                ((String)text).getClass();
                this.emailState.setValue(((String)text));
                this.errorState.setValue(null);
                b1.u1_2 status = this.statusState;
                // Identity check on the enum constant. Any other status, including null, is left
                // as it is, so typing only cancels the reset-email status that
                // SendResetEmailAction sets before sending.
                if(status.getValue() == AuthMode.SEND_RESET_EMAIL) {
                    status.setValue(null);
                }

                return ff.i0_2.a;
            }
            default: {
                ((String)text).getClass();
                this.emailState.setValue(((String)text));
                this.errorState.setValue(null);
                b1.u1_2 status = this.statusState;
                if(status.getValue() == AuthMode.SEND_RESET_EMAIL) {
                    status.setValue(null);
                }

                return ff.i0_2.a;
            }
        }
    }
}
