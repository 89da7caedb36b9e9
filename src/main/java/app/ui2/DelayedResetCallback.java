/*
 * Single-argument callback whose behaviour is fixed by caseId at construction. Ids 0 to 8 take a
 * String, write it to emailState and clear errorState, so each edit drops any earlier error. Any
 * other id treats the argument as a b1.u0_2. It builds a Handler on the main looper and stores a
 * DispatchingTask made from that handler and emailState in the static pendingChatUser field. It
 * then schedules a StateUpdateRunnable on errorState 12 seconds later and returns a
 * ChatWidgetDisposable that holds the handler and that runnable.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import app.account.ChatWidgetDisposable;
import app.account.CymeraIdentityPusher;
import app.account.RalsavoScreens;
import app.account.StateUpdateRunnable;
import app.account.SupportScreens;
import app.ads.DispatchingTask;

public final class DelayedResetCallback implements vf.l_2 {
    /**
     * Values 0 to 8 select the String path; every other value, negatives included, takes the
     * delayed default branch.
     */
    public final int caseId;
    /**
     * In the default branch this state goes to the DispatchingTask, not to any email text.
     */
    public final b1.u1_2 emailState;
    /**
     * In the default branch this is the state given to the delayed StateUpdateRunnable.
     */
    public final b1.u1_2 errorState;

    public DelayedResetCallback(final b1.u1_2 emailState, final b1.u1_2 errorState, final int caseId) {
        this.caseId = caseId;
        this.emailState = emailState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(final Object value) {
        switch(this.caseId) {
            // Each String case first casts and null-checks value, so a non-String throws
            // ClassCastException and null throws NullPointerException before emailState is
            // written.
            case 0: {
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            case 1: {
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            case 2: {
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            case 3: {
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            case 4: {
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            case 5: {
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            case 6: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            case 7: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            case 8: {
                float fieldWidth = RalsavoScreens.FieldWidth;
                ((String)value).getClass();
                this.emailState.setValue(((String)value));
                this.errorState.setValue(null);
                return ff.i0_2.a;
            }
            default: {
                b1.u0_2 effectScope = (b1.u0_2)value;
                int idleState = SupportScreens.idleState;
                // The argument must be a non-null b1.u0_2, but nothing else is read from it.
                effectScope.getClass();
                b1.u1_2 targetState = this.emailState;
                b1.u1_2 delayedState = this.errorState;
                // Bound to the main looper, so the delayed runnable runs on the main thread
                // whichever thread invoke is called on.
                Handler handler = new Handler(Looper.getMainLooper());
                // Each call of this branch overwrites pendingChatUser with a task tied to this
                // call's own handler.
                CymeraIdentityPusher.pendingChatUser = new DispatchingTask(7, handler, targetState);
                // Posted with a 12 second delay; the returned disposable gets the handler and the task.
                StateUpdateRunnable delayedTask = new StateUpdateRunnable(delayedState, 0);
                handler.postDelayed(delayedTask, 12000L);
                return new ChatWidgetDisposable(handler, delayedTask);
            }
        }
    }
}
