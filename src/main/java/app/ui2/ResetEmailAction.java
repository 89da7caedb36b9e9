/*
 * Puts the R.string.reset_email_sent text from context into messageState and sets errorState to
 * null; both kinds do exactly this.
 */
package app.ui2;

import android.content.Context;

import vf.Function0;
import ff.Unit;

public final class ResetEmailAction implements Function0 {
    public final Context context;
    public final b1.u1_2 messageState;
    public final int kind;
    public final b1.u1_2 errorState;

    public ResetEmailAction(Context context, b1.u1_2 messageState, b1.u1_2 errorState, int kind) {
        this.kind = kind;
        this.context = context;
        this.messageState = messageState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.messageState.setValue(this.context.getString(com.galsalin.aox.R.string.reset_email_sent));
                // Both states are written on every call, so any earlier error value is dropped
                // each time the confirmation is set.
                this.errorState.setValue(null);
                return Unit.INSTANCE;
            default:
                this.messageState.setValue(this.context.getString(com.galsalin.aox.R.string.reset_email_sent));
                this.errorState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
