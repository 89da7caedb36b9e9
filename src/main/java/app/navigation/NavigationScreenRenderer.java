/*
 * Renders the category section for a composer with change flags. When the composer lets it run, it
 * reads the categories list and expanded flag from their state holders, gets four callbacks from
 * the composer's stored values, and passes them with the cache to
 * NavigationScreens.CategorySection; otherwise it calls composer.V. It always returns i0_2.a.
 */
package app.navigation;

import app.functions.l0_2;

import android.content.Context;

import app.ads.CreativeCache;
import app.settings.LinkActionHandler;

import app.flow.u1_2;
import app.flow.u4_2;

import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;

import ff.i0_2;

import java.util.List;

public final class NavigationScreenRenderer implements vf.q_2 {
    public final CreativeCache stateHolder;
    public final u1_2 expandedState;
    public final u1_2 secondaryState;
    public final NavigationViewModel viewModel;
    public final Context context;
    public final u4_2 categoriesState;

    public NavigationScreenRenderer(CreativeCache stateHolder, u1_2 expandedState, u1_2 secondaryState,
            NavigationViewModel viewModel, Context context, u4_2 categoriesState) {
        this.stateHolder = stateHolder;
        this.expandedState = expandedState;
        this.secondaryState = secondaryState;
        this.viewModel = viewModel;
        this.context = context;
        this.categoriesState = categoriesState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        b1.s_2 composer = (b1.s_2) obj2;
        int changed = (Integer) obj3;
        // Bits 0x11 equal to exactly 16 means only bit 4 is set, e.g. changed 16 gives false while
        // 17 or 0 give true; composer.S takes this with the lowest bit to decide whether to run.
        boolean shouldRun = (changed & 0x11) != 16;
        if (composer.S(changed & 1, shouldRun)) {
            List categories = (List) categoriesState.getValue();
            boolean expanded = (Boolean) expandedState.getValue();
            // Each callback is remembered and only recreated when its inputs change
            Object empty = b1.p_2.a_2.a;
            boolean expandedChanged = composer.f(expandedState);
            Object toggleAction = composer.P();
            // The empty marker means nothing is stored yet, so a new action is built and stored
            // with k0 on first run or when the expanded state differs.
            if (expandedChanged || toggleAction == empty) {
                toggleAction = new a0.s_2(expandedState, 9);
                composer.k0(toggleAction);
            }
            vf.a_2 onToggle = (vf.a_2) toggleAction;
            boolean secondaryChanged = composer.f(secondaryState);
            Object secondaryAction = composer.P();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new a0.s_2(secondaryState, 10);
                composer.k0(secondaryAction);
            }
            vf.a_2 onSecondary = (vf.a_2) secondaryAction;
            boolean viewModelChanged = composer.h(viewModel);
            Object selectAction = composer.P();
            if (viewModelChanged || selectAction == empty) {
                selectAction = new l0_2(viewModel, 20);
                composer.k0(selectAction);
            }
            vf.l_2 onSelect = (vf.l_2) selectAction;
            // The non-short-circuit | makes both f and h run every time, so the composer sees both
            // checks even when the first already reports a change.
            boolean linkInputsChanged = composer.f(expandedState) | composer.h(context);
            Object linkAction = composer.P();
            if (linkInputsChanged || linkAction == empty) {
                // The handler captures both context and expandedState, which is why both are
                // checked above.
                linkAction = new LinkActionHandler(context, expandedState, 1);
                composer.k0(linkAction);
            }
            vf.l_2 onLink = (vf.l_2) linkAction;
            NavigationScreens.CategorySection(categories, expanded, stateHolder, onToggle, onSecondary, onSelect,
                    onLink, composer, 0);
        } else {
            // Skipped path: no state is read and no callback is built.
            composer.V();
        }
        return i0_2.a;
    }
}
