/*
 * Holds a label, a boolean, a status string and a one-argument callback. When invoked with a
 * Composer and an Integer, it passes all four to VpnComposables.drawAccountCard for index 0, or to
 * RalsavoScreens.drawToggleRow for any other index.
 */
package app.account;

import app.flow.Composer;
import ff.Unit;
import vf.Function1;
import vf.Function2;

public final class ContentActionLambda implements Function2 {
    public final int index;
    public final String label;
    public final boolean state;
    public final String status;
    public final Function1 onChange;

    /**
     * index is set from the last argument, i, so 0 selects the account card and every other value
     * selects the toggle row.
     */
    public ContentActionLambda(String str, boolean z, String str2, Function1 function1, int id, int i) {
        this.index = i;
        this.label = str;
        this.state = z;
        this.status = str2;
        this.onChange = function1;
    }

    @Override // vf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            // Both cases check only the type of the second argument; a non-Integer value throws
            // ClassCastException, and the value itself is not read.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                String label = this.label;
                boolean state = this.state;
                String status = this.status;
                Function1 onChange = this.onChange;
                VpnComposables.drawAccountCard(label, state, status, onChange, composer, b1.z2_2.a(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                String text = this.label;
                boolean enabled = this.state;
                String detail = this.status;
                Function1 callback = this.onChange;
                RalsavoScreens.drawToggleRow(text, enabled, detail, callback, composer2, b1.z2_2.a(1));
                break;
        }
        return Unit.a;
    }
}
