/*
 * Zero-argument click callback that passes its NavigationLink to the one-argument onClick handler
 * and returns i0_2.a. SectionsContent builds one with variant 0 only when composerImpl.f or h
 * returns true, or when P() yields the b1.p_2.a_2.a value. It then stores the instance with k0.
 */
package app.navigation;

import com.galsalin.domain.model.NavigationLink;
import com.galsalin.ui.navigation.NavigationScreens;

import ff.i0_2;

import java.util.List;

public final class LinkClickAction implements vf.a_2 {
    public final int variant;
    public final vf.l_2 onClick;
    public final NavigationLink item;

    public LinkClickAction(vf.l_2 onClick, NavigationLink item, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        final i0_2 unit = i0_2.a;

        final NavigationLink link = this.item;
        final vf.l_2 onClick = this.onClick;

        // Both branches make the same call, so the variant value does not change behaviour.
        switch (variant) {
            case 0:
                {
                    final List colors = NavigationScreens.GradientColors;
                    onClick.invoke(link);
                    return unit;
                }
            default:
                {
                    final List colors = NavigationScreens.GradientColors;
                    onClick.invoke(link);
                    return unit;
                }
        }
    }
}
