/*
 * Builds the ad seed debug section from four x0.j0_2.b calls, each given an action and content.
 * The first three take the stored topAd, middleAd and bottomAd actions with cached content. The
 * fourth takes a remembered StateResetAction built from the navigator, with DebugSectionContent
 * for the visible keys. All four share one padding value, and the whole body is skipped when S
 * returns false.
 */
package app.diagnostics;

import java.util.Set;

import ff.Unit;

import vf.Function0;
import vf.Function3;

public final class AdSeedSection implements Function3 {
    public final Function0 topAd;
    public final Function0 middleAd;
    public final Function0 bottomAd;
    public final b1.u1_2 navigator;
    public final Set visibleKeys;

    public AdSeedSection(Function0 topAd, Function0 middleAd, Function0 bottomAd, b1.u1_2 navigator, Set visibleKeys) {
        this.topAd = topAd;
        this.middleAd = middleAd;
        this.bottomAd = bottomAd;
        this.navigator = navigator;
        this.visibleKeys = visibleKeys;
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        y.l0_2 columnScope = (y.l0_2) scope;
        b1.p_2 composer = (b1.p_2) composerArg;
        int changed = (Integer) changedArg;
        int defaultFlags = ConfigScreensKt.DefaultFlags;
        columnScope.getClass();
        // skipCheck is false only when flag bits 0x11 equal 16.
        boolean skipCheck = (changed & 0x11) != 16;
        int defaults = changed & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(defaults, skipCheck)) {
            // Padding is 12 horizontally and 6 vertically on each side, and all four calls reuse
            // it.
            float horizontal = 12;
            float vertical = 6;
            y.r1_2 padding = new y.r1_2(horizontal, vertical, horizontal, vertical);
            x0.j0_2.b(this.topAd, null, false, null, null, null, padding, ComposableLambdaCache.cachedLambda11, composerImpl, 817889280, 382);
            x0.j0_2.b(this.middleAd, null, false, null, null, null, padding, ComposableLambdaCache.cachedLambda12, composerImpl, 817889280, 382);
            x0.j0_2.b(this.bottomAd, null, false, null, null, null, padding, ComposableLambdaCache.cachedLambda13, composerImpl, 817889280, 382);
            // The click action is created once and kept across recompositions.
            Object rememberedValue = composerImpl.P();
            if (rememberedValue == b1.p_2.a_2.a) {
                rememberedValue = new StateResetAction(this.navigator, 21);
                composerImpl.k0(rememberedValue);
            }
            // Unlike the three cached contents, this content is created here from visibleKeys
            // under its own key, and its flags end in 6 rather than 0.
            x0.j0_2.b((Function0) rememberedValue, null, false, null, null, null, padding, j1.h_2.b(-1815691869, new DebugSectionContent(this.visibleKeys, 3), composerImpl), composerImpl, 817889286, 382);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
