/*
 * Holds a label and a click callback and, when invoked with a Composer and an Integer, hands both
 * to one drawing function picked by index: 0 goes to VpnComposables.drawActionRow, 1 to
 * RalsavoScreens.drawActionItem, 2 to AccountScreens.drawButton, 3 to
 * AccountScreens.drawTextButton, and any other value to ReferralScreenKt.ReferralButton.
 */
package app.account;

import app.flow.Composer;
import ff.Unit;
import vf.Function0;
import vf.Function2;

public final class ActionLambda2 implements Function2 {
    public final int index;
    public final String label;
    public final Function0 onClick;

    /**
     * index is taken from the last argument, i, and it alone picks the branch in invoke.
     */
    public ActionLambda2(String str, Function0 function0, int id, int i) {
        this.index = i;
        this.label = str;
        this.onClick = function0;
    }

    @Override // vf.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        switch (i) {
            // Each case first checks that the second argument is an Integer, throwing
            // ClassCastException otherwise, and does not read its value any further.
            case 0:
                ((Integer) obj2).getClass();
                VpnComposables.drawActionRow(this.label, this.onClick, composer, b1.z2_2.a(1));
                break;
            case 1:
                ((Integer) obj2).getClass();
                RalsavoScreens.drawActionItem(this.label, this.onClick, composer, b1.z2_2.a(1));
                break;
            case 2:
                ((Integer) obj2).getClass();
                AccountScreens.drawButton(this.label, this.onClick, composer, b1.z2_2.a(49));
                break;
            case 3:
                ((Integer) obj2).getClass();
                String str = this.label;
                Function0 function0 = this.onClick;
                AccountScreens.drawTextButton(str, function0, composer, b1.z2_2.a(1));
                break;
            default:
                ((Integer) obj2).getClass();
                ReferralScreenKt.ReferralButton(this.label, this.onClick, composer, b1.z2_2.a(1));
                break;
        }
        return Unit.a;
    }
}
