/*
 * Two composable-call wrappers chosen by variant. Variant 0 calls ChatComposables2.showSpacer, and
 * any other value calls WidgetIcons.showGoToCircleIcon. Both pass the stored modifier and the flag
 * b1.z2_2.a(1).
 */
package app.chat.ui2;

public final class TaskInvoker implements vf.p_2 {
    public final int variant;
    public final p1.l_2 modifier;

    /**
     * The int i parameter is not stored; only variant and modifier are kept.
     */
    public TaskInvoker(int i, int variant, p1.l_2 modifier) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object r2;
        // The cast happens before the switch, so a non-Integer second argument fails in every
        // variant, and a null one fails when intValue is called.
        Integer var3 = (Integer)arg2;
        switch(this.variant) {
            case 0:
                b1.p_2 composer_2 = (b1.p_2)arg1;
                var3.intValue();
                int changed = b1.z2_2.a(1);
                ChatComposables2.showSpacer(this.modifier, composer_2, changed);
                r2 = ff.i0_2.a;
                break;
            default:
                b1.p_2 composer = (b1.p_2)arg1;
                var3.intValue();
                int changed_1 = b1.z2_2.a(1);
                WidgetIcons.showGoToCircleIcon(this.modifier, composer, changed_1);
                r2 = ff.i0_2.a;
                break;
        }
        return r2;
    }
}
