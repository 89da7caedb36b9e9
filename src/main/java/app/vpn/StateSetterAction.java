/*
 * A no-argument action whose effect is fixed at construction by actionId and applied to the two
 * captured objects; each invoke does one or two writes, or one call, and returns Unit. Cases 0 and
 * 1 copy a Destination from first into second. Cases 2–7 set fixed Destination pairs, and 8 and 9
 * set first to false and second to true. Any other id calls resendVerification on first.
 * VpnScreenLambda builds it with id 2, pageState and tabState.
 */
package app.vpn;

import com.galsalin.ui.AuthViewModel;
import ff.Unit;
import vf.Function0;

public final class StateSetterAction implements Function0 {
    // Selects which of the state updates below this action performs.
    public final int actionId;
    public final Object first;
    public final Object second;

    public StateSetterAction(int actionId, Object first, Object second) {
        this.actionId = actionId;
        this.first = first;
        this.second = second;
    }

    @Override // vf.Function0
    public final Object invoke() {
        int i = this.actionId;
        Object obj = this.second;
        Object obj2 = this.first;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Copies whatever Destination first currently holds into second; if first holds HOME,
            // second becomes HOME. Both objects must be b1.u1_2 holders or the casts throw
            // ClassCastException.
            case 0:
                boolean z = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj).setValue((Destination) ((b1.u1_2) obj2).getValue());
                return unit;
            case 1:
                boolean z2 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj).setValue((Destination) ((b1.u1_2) obj2).getValue());
                return unit;
            // In the two-write cases first is always set before second; cases 2 and 6 write the
            // same pair, as do 8 and 9.
            case 2:
                boolean z3 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj2).setValue(Destination.HOME);
                ((b1.u1_2) obj).setValue(Destination.REFERRAL);
                return unit;
            case 3:
                boolean z4 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj2).setValue(Destination.AOX_ACCOUNT);
                ((b1.u1_2) obj).setValue(Destination.REFERRAL);
                return unit;
            case 4:
                boolean z5 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj2).setValue(Destination.AOX_ACCOUNT);
                ((b1.u1_2) obj).setValue(Destination.VOUCHER_BROWSE);
                return unit;
            case 5:
                boolean z6 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj2).setValue(Destination.AOX_ACCOUNT_SETTING);
                ((b1.u1_2) obj).setValue(Destination.VOUCHER_BROWSE);
                return unit;
            case 6:
                boolean z7 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj2).setValue(Destination.HOME);
                ((b1.u1_2) obj).setValue(Destination.REFERRAL);
                return unit;
            case 7:
                boolean z8 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj2).setValue(Destination.HOME);
                ((b1.u1_2) obj).setValue(Destination.VOUCHER_BROWSE);
                return unit;
            // Boolean cases write boxed constants, so first reads back Boolean.FALSE and second
            // Boolean.TRUE after invoke.
            case 8:
                boolean z9 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj2).setValue(Boolean.FALSE);
                ((b1.u1_2) obj).setValue(Boolean.TRUE);
                return unit;
            case 9:
                boolean z10 = MainActivityKt.debugEnabled;
                ((b1.u1_2) obj2).setValue(Boolean.FALSE);
                ((b1.u1_2) obj).setValue(Boolean.TRUE);
                return unit;
            // Every id outside 0–9, negatives included, lands here; first must then be an
            // AuthViewModel and second the String passed to resendVerification.
            default:
                boolean z11 = MainActivityKt.debugEnabled;
                ((AuthViewModel) obj2).resendVerification((String) obj);
                return unit;
        }
    }
}
