/*
 * Forwards the stored title, size and padding to DeveloperModePanelsKt.showSectionHeader, with
 * b1.z2_2.a(color | 1) as the changed value.
 */
package app.diagnostics;

public final class TextLineContent implements vf.p_2 {
    public final String title;
    public final float size;
    public final int color;
    public final int padding;

    public TextLineContent(String title, float size, int color, int padding) {
        this.title = title;
        this.size = size;
        this.color = color;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set before the call, so color 6 becomes 7 and 7 stays 7. The incoming
        // Integer is checked for type only.
        int changed = b1.z2_2.a(color | 1);
        DeveloperModePanelsKt.showSectionHeader(title, size, composer, changed, padding);
        return ff.i0_2.a;
    }
}
