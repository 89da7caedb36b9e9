/*
 * Forwards two strings to one of three composables chosen by kind: LabeledValueRow for 0,
 * showCopyableItem for 1 and TitleWithSubtitle otherwise.
 */
package app.diagnostics;

public final class DispatchAction implements vf.p_2 {
    public final int kind;
    public final String arg1;
    public final String arg2;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        b1.p_2 composer = (b1.p_2) obj;
        String str = this.arg1;
        String str2 = this.arg2;
        switch (i) {
            case 0:
                int a = b1.z2_2.a(1);
                AdsScreenKt.LabeledValueRow(str, str2, composer, a);
                break;
            case 1:
                // Only the copyable-item branch passes 7 to b1.z2_2.a; the other two branches pass
                // 1.
                int a2 = b1.z2_2.a(7);
                ConfigScreensKt.showCopyableItem(str, str2, composer, a2);
                break;
            default:
                int a3 = b1.z2_2.a(1);
                NodeListingScreensKt.TitleWithSubtitle(str, str2, composer, a3);
                break;
        }
        return ff.i0_2.a;
    }

    /**
     * kind comes from the last argument, arg1 from the first and arg2 from the third.
     */
    public DispatchAction(String str, int i, String str2, int i2) {
        this.kind = i2;
        this.arg1 = str;
        this.arg2 = str2;
    }
}
