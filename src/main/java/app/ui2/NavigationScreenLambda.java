/*
 * Packs the arguments of one composable call into four Object slots and replays that call when
 * invoked with a composer, with the variant picking the call. Variant 0 renders
 * ComposeUiHelpers.renderContainer, variant 1 lays out a hover-tracked box with content and an
 * overlay, and any other variant renders NavigationScreens.BannerItem. Each slot holds a different
 * type per variant, so a constructor and its case must agree on the slot mapping.
 */
package app.ui2;

import app.ads.CreativeCache;
import app.settings.StateSetter;
import com.galsalin.domain.model.NavigationLink;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;

public final class NavigationScreenLambda
implements vf.p_2 {
    public final int variant;
    public final Object $link;
    public final Object $viewmodel;
    public final Object action;
    public final Object state;

    public NavigationScreenLambda(Object object, Object object2, Object object3, Object object4, int n, int n2) {
        this.variant = n2;
        this.$link = object;
        this.$viewmodel = object2;
        this.action = object3;
        this.state = object4;
    }

    /**
     * Fixes variant 1 and fills the slots that case 1 reads back: modifier in state, hover state
     * in $link, content in $viewmodel, overlay in action.
     */
    public NavigationScreenLambda(p1.l_2 modifier, b1.u1_2 hoverState, j1.g_2 content, m0.b_2 overlay) {
        this.variant = 1;
        this.state = modifier;
        this.$link = hoverState;
        this.$viewmodel = content;
        this.action = overlay;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            // Reached for every variant except 0 and 1. The six-argument constructor supplies the
            // link, view model, cache and callback in this slot order.
            default: {
                NavigationLink link = (NavigationLink)this.$link;
                NavigationViewModel viewModel = (NavigationViewModel)this.$viewmodel;
                CreativeCache koalaCaches = (CreativeCache)this.action;
                vf.a_2 function0 = (vf.a_2)this.state;
                b1.p_2 composer = (b1.p_2)o;
                NavigationScreens.BannerItem(link, viewModel, koalaCaches, function0, composer, b1.z2_2.a(1));
                break;
            }
            case 1: {
                p1.l_2 modifier = (p1.l_2)this.state;
                b1.u1_2 buttonBgHover = (b1.u1_2)this.$link;
                j1.g_2 composableLambda2 = (j1.g_2)this.$viewmodel;
                m0.b_2 overlay = (m0.b_2)this.action;
                b1.p_2 composer = (b1.p_2)o;
                int n = (Integer)o1;
                // changed is false only when the low two bits of n are exactly 2: n = 2 gives
                // false and n = 3 gives true. When S rejects the pair, V() runs instead and
                // nothing in this branch is laid out.
                boolean changed = (n & 3) != 2;
                if (((b1.s_2)composer).S(n & 1, changed)) {
                    // Box layout: the hover-tracking modifier wraps the content, then the overlay follows.
                    Object object = ((b1.s_2)composer).P();
                    Object empty = b1.p_2.a_2.a;
                    // The StateSetter over the hover state is built only when P() returns the
                    // empty marker, and it is then handed to k0. Otherwise the object P() returned
                    // is used.
                    if (object == empty) {
                        object = new StateSetter(buttonBgHover, 3);
                        ((b1.s_2)composer).k0(object);
                    }
                    p1.l_2 modifier2 = n2.k1_2.a(modifier, (vf.l_2)object);
                    boolean bl = true;
                    n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.a, true);
                    int n3 = Long.hashCode(((b1.s_2)composer).T);
                    b1.o2_2 compositionScope = ((b1.s_2)composer).l();
                    p1.l_2 modifier3 = p1.k_2.c((b1.s_2)composer, modifier2);
                    vf.a_2 function0 = p2.f_2.a_2.b_4;
                    ((b1.s_2)composer).d0();
                    // Between d0() and the y4_2 calls that follow, exactly one of k(function0) or
                    // n0() runs, chosen by the composer's S flag.
                    if (((b1.s_2)composer).S) {
                        ((b1.s_2)composer).k(function0);
                    } else {
                        ((b1.s_2)composer).n0();
                    }
                    // The measure policy, the composition scope, the hash of T, the h entry and
                    // the combined modifier are applied in this order, before the content is
                    // drawn.
                    b1.y4_2.c((b1.s_2)composer, measurePolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c((b1.s_2)composer, compositionScope, p2.f_2.a_2.e_4);
                    b1.y4_2.a((b1.s_2)composer, n3, p2.f_2.a_2.g);
                    b1.y4_2.b((b1.s_2)composer, p2.f_2.a_2.h);
                    b1.y4_2.c((b1.s_2)composer, modifier3, p2.f_2.a_2.d_4);
                    composableLambda2.invoke((b1.s_2)composer, 0);
                    Object object2 = ((b1.s_2)composer).P();
                    // The overlay's callback follows the same pattern: an a0.s_2 over the same
                    // hover state. The overlay is therefore emitted after the content.
                    if (object2 == empty) {
                        object2 = new a0.s_2(buttonBgHover, 5);
                        ((b1.s_2)composer).k0(object2);
                    }
                    int n5 = 6;
                    overlay.b((vf.a_2)object2, (b1.s_2)composer, n5);
                    ((b1.s_2)composer).p(bl);
                    ff.i0_2 unit = ff.i0_2.a;
                    return unit;
                }
                ((b1.s_2)composer).V();
                ff.i0_2 unit = ff.i0_2.a;
                return unit;
            }
            case 0: {
                AssetResolver itemData = (AssetResolver)this.$link;
                vf.l_2 uiMappingSource = (vf.l_2)this.$viewmodel;
                ChangelogRepository changeLogRepository = (ChangelogRepository)this.action;
                p1.l_2 trayTileState = (p1.l_2)this.state;
                b1.p_2 composer = (b1.p_2)o;
                ComposeUiHelpers.renderContainer(itemData, uiMappingSource, changeLogRepository, trayTileState, composer, b1.z2_2.a(7));
                break;
            }
        }
        ff.i0_2 unit = ff.i0_2.a;
        return unit;
    }
}
