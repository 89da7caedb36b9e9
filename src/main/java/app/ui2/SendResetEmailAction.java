/*
 * No-argument submit action for a password-reset form. When dg.n_2.u returns true for the email,
 * it puts the please_enter_valid_email string in errorState and clears statusState. Otherwise it
 * clears the error, sets statusState to AuthMode.SEND_RESET_EMAIL and calls onSend with the email
 * and a ResetEmailResultCallback. The two branches differ only in that callback's last argument: 0
 * for case 0 and 1 for the default.
 */
package app.ui2;

import android.content.Context;

public final class SendResetEmailAction implements vf.a_2 {
    public final int caseId;
    public final Context context;
    public final vf.p_2 onSend;
    public final b1.u1_2 emailState;
    public final b1.u1_2 errorState;
    public final b1.u1_2 statusState;

    public SendResetEmailAction(final Context context, final vf.p_2 onSend, final b1.u1_2 emailState, final b1.u1_2 errorState, final b1.u1_2 statusState, final int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.onSend = onSend;
        this.emailState = emailState;
        this.errorState = errorState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke() {
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 status = this.statusState;
        b1.u1_2 error = this.errorState;
        b1.u4_2 email = this.emailState;
        vf.p_2 send = this.onSend;
        Context context = this.context;
        switch(this.caseId) {
            case 0: {
                if(dg.n_2.u(((String)email.getValue()))) {
                    // Clearing the status here also drops a SEND_RESET_EMAIL left over from an
                    // earlier send.
                    error.setValue(context.getString(com.galsalin.aox.R.string.please_enter_valid_email));
                    status.setValue(null);
                    return unit;
                }

                error.setValue(null);
                // The status is set before onSend runs, so it already holds SEND_RESET_EMAIL if
                // onSend calls back at once; the callback gets the same error and status states to
                // update.
                status.setValue(AuthMode.SEND_RESET_EMAIL);
                send.invoke(((String)email.getValue()), new ResetEmailResultCallback(context, error, status, 0));
                return unit;
            }
            default: {
                if(dg.n_2.u(((String)email.getValue()))) {
                    error.setValue(context.getString(com.galsalin.aox.R.string.please_enter_valid_email));
                    status.setValue(null);
                    return unit;
                }

                error.setValue(null);
                status.setValue(AuthMode.SEND_RESET_EMAIL);
                send.invoke(((String)email.getValue()), new ResetEmailResultCallback(context, error, status, 1));
                return unit;
            }
        }
    }
}
