/*
 * Defers a call to one of two ConfigScreensKt rows, ShowStatusRow or ShowToggleRow, behind the
 * two-argument vf.p_2 interface. The constructor used fixes kind, and the two variants share
 * fields: value holds the status string or the modifier, and enabled holds the checked state for
 * the toggle.
 */
package app.diagnostics;

public final class ToggleActionHandler implements vf.p_2 {
    public final int kind;
    public final String label;
    public final Object value; // String status (kind=0) or p1.l_2 modifier (kind=1)
    public final boolean enabled;
    public final vf.a_2 onAction;

    public ToggleActionHandler(String label, String status, boolean enabled, vf.a_2 onCopy, int kind) {
        // kind comes from which constructor runs, not from the kind parameter, which keeps the
        // cast of value in invoke correct.
        this.kind = 0;
        this.label = label;
        this.value = status;
        this.enabled = enabled;
        this.onAction = onCopy;
    }

    public ToggleActionHandler(String label, boolean checked, p1.l_2 modifier, vf.a_2 onCheckedChange, int kind) {
        this.kind = 1;
        this.label = label;
        this.enabled = checked;
        this.value = modifier;
        this.onAction = onCheckedChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                String status = (String) value;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = b1.z2_2.a(3079);
                ConfigScreensKt.ShowStatusRow(label, status, enabled, onAction, composer, changed);
                break;
            }
            default: {
                p1.l_2 modifier = (p1.l_2) value;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = b1.z2_2.a(391);
                ConfigScreensKt.ShowToggleRow(label, enabled, modifier, onAction, composer, changed);
                break;
            }
        }
        return ff.i0_2.a;
    }
}
