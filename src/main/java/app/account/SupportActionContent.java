/*
 * Holds the arguments of one VpnComposables.drawInfoRow call so the row can be drawn again later.
 * invoke takes the composer as its first argument, rejects a null second argument through
 * getClass, and redraws with the stored texts, flags, action and defaults.
 */
package app.account;

public final class SupportActionContent implements vf.p_2 {
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final vf.a_2 action;
    public final int changed;
    public final int defaults;

    public SupportActionContent(String str, String str2, boolean z5, boolean z10, boolean z11, vf.a_2 function0, int i, int i5) {
        this.firstText = str;
        this.secondText = str2;
        this.firstFlag = z5;
        this.secondFlag = z10;
        this.thirdFlag = z11;
        this.action = function0;
        this.changed = i;
        this.defaults = i5;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced into the stored changed flags before b1.z2_2.a converts them, so a
        // stored 6 goes in as 7.
        int updatedChanged = b1.z2_2.a(this.changed | 1);
        VpnComposables.drawInfoRow(this.firstText, this.secondText, this.firstFlag, this.secondFlag, this.thirdFlag, this.action, composer, updatedChanged, this.defaults);
        return ff.i0_2.a;
    }
}
