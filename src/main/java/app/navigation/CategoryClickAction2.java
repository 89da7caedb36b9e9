/*
 * Zero-argument click callback that hands its stored NavigationEntry to the one-argument onClick
 * handler and returns i0_2.a. It is built with a variant number, but both switch branches run the
 * same steps, so every variant forwards the entry in the same way.
 */
package app.navigation;

import com.galsalin.ui.navigation.NavigationScreens;

import ff.i0_2;

import java.util.List;

public final class CategoryClickAction2 implements vf.a_2 {
    public final int variant;
    public final vf.l_2 onClick;
    public final NavigationEntry entry;

    public CategoryClickAction2(vf.l_2 onClick, NavigationEntry entry, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        final i0_2 unit = i0_2.a;

        final NavigationEntry entry = this.entry;
        final vf.l_2 onClick = this.onClick;

        // Only case 0 is named. Any other variant value falls to default, which makes the same
        // call.
        switch (variant) {
            case 0:
                {
                    final List colors = NavigationScreens.GradientColors;
                    onClick.invoke(entry);
                    return unit;
                }
            default:
                {
                    final List colors = NavigationScreens.GradientColors;
                    onClick.invoke(entry);
                    return unit;
                }
        }
    }
}
