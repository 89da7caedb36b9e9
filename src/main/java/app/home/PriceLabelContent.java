/*
 * Replays a stored HomeComponents.StatusHeader call with a composer, passing the captured status,
 * color, title, subtitle and modifier and z2_2.a(1) as the changed value; neither the second
 * invoke argument nor the constructor's defaults argument is used.
 */
package app.home;

import app.flow.z2_2;

import ff.i0_2;

public final class PriceLabelContent implements vf.p_2 {
    public final GuideList status;
    public final long color;
    public final String title;
    public final String subtitle;
    public final p1.l_2 modifier;

    public PriceLabelContent(GuideList status, long color, String title, String subtitle, p1.l_2 modifier, int defaults) {
        this.status = status;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2) o;
        int changed = z2_2.a(1);
        HomeComponents.StatusHeader(status, color, title, subtitle, modifier, composer, changed);
        return i0_2.a;
    }
}
