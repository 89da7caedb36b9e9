/*
 * Passes a stored title and subtitle on as a two-argument callback: variant 0 calls
 * DeveloperModePanelsKt.showTitleAndSubtitle, and any other variant calls
 * ConfigScreensKt.showHeader.
 */
package app.diagnostics;

public final class TextActionLambda implements vf.p_2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final int changed;

    public TextActionLambda(String title, int changed, String subtitle, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        Integer value = (Integer) obj2;
        switch (this.variant) {
            case 0:
                value.getClass();
                DeveloperModePanelsKt.showTitleAndSubtitle(this.title, this.subtitle, composer,
                        b1.z2_2.a(this.changed | 1));
                return ff.i0_2.a;
            default:
                value.intValue();
                ConfigScreensKt.showHeader(this.title, this.subtitle, composer, b1.z2_2.a(this.changed | 1));
                return ff.i0_2.a;
        }
    }
}
