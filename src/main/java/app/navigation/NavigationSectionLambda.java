/*
 * Provides two drawing callbacks for navigation link lists, selected by caseIndex: case 0 shows
 * the links for a NavigationLinkMode through ModeLinkList, and any other index shows them with a
 * Context through ContextLinkList. Both read the current list from valueState and build a dismiss
 * action over linkState and a click action, reusing each object from composer.P() until its inputs
 * change. The extra field carries the mode or the context, so the constructor's caseIndex must
 * match what is placed in extra.
 */
package app.navigation;

import android.content.Context;

import app.flow.u1_2;
import app.flow.u4_2;

import com.galsalin.domain.model.NavigationLinkMode;
import com.galsalin.ui.navigation.ModeLinkAction;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;
import com.galsalin.ui.navigation.StateAction;

import ff.i0_2;

import java.util.List;

public final class NavigationSectionLambda implements vf.q_2 {
    /**
     * 0 selects the mode branch; every other value selects the context branch.
     */
    public final int caseIndex;
    public final a7.h_2 navigator;
    /**
     * Holds a NavigationLinkMode when caseIndex is 0 and a Context otherwise; b() casts it without
     * checking.
     */
    public final Object extra;
    public final u1_2 linkState;
    public final u1_2 valueState;
    public final NavigationViewModel model;

    public NavigationSectionLambda(NavigationViewModel model, a7.h_2 navigator, u1_2 linkState, Object extra, u1_2 valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.navigator = navigator;
        this.linkState = linkState;
        this.extra = extra;
        this.valueState = valueState;
    }

    @Override
    public final Object b(Object receiver, Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        i0_2 unit = i0_2.a;
        Object empty = b1.p_2.a_2.a;
        u4_2 valueState = this.valueState;
        Object extra = this.extra;
        u1_2 linkState = this.linkState;
        switch (caseIndex) {
            case 0:
                {
                    NavigationLinkMode mode = (NavigationLinkMode) extra;
                    b1.s_2 composer = (b1.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    // Example: changed = 16 skips the body and calls V(), while 17 runs it.
                    boolean shouldRun = (changed & 0x11) != 16;
                    if (composer.S(changed & 1, shouldRun)) {
                        List links = (List) valueState.getValue();
                        boolean stateChanged = composer.f(linkState);
                        Object rememberedDismiss = composer.P();
                        if (stateChanged || rememberedDismiss == empty) {
                            // StateAction variant 4 is bound to linkState; the context branch uses
                            // variant 3 on the same state.
                            rememberedDismiss = new StateAction(linkState, 4);
                            composer.k0(rememberedDismiss);
                        }
                        vf.a_2 onDismiss = (vf.a_2) rememberedDismiss;
                        NavigationViewModel model = this.model;
                        // The click action is rebuilt when the model, the mode's ordinal or
                        // linkState changes; the | operator keeps all three checks running every
                        // time.
                        boolean inputsChanged = composer.h(model) | composer.d(mode.ordinal()) | composer.f(linkState);
                        Object rememberedClick = composer.P();
                        if (inputsChanged || rememberedClick == empty) {
                            rememberedClick = new ModeLinkAction(model, mode, linkState);
                            composer.k0(rememberedClick);
                        }
                        vf.l_2 onLinkClick = (vf.l_2) rememberedClick;
                        NavigationScreens.ModeLinkList(links, model, navigator, onDismiss, onLinkClick, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    Context context = (Context) extra;
                    b1.s_2 composer = (b1.s_2) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 0x11) != 16;
                    if (composer.S(changed & 1, shouldRun)) {
                        List links = (List) valueState.getValue();
                        boolean stateChanged = composer.f(linkState);
                        Object rememberedDismiss = composer.P();
                        if (stateChanged || rememberedDismiss == empty) {
                            rememberedDismiss = new StateAction(linkState, 3);
                            composer.k0(rememberedDismiss);
                        }
                        vf.a_2 onDismiss = (vf.a_2) rememberedDismiss;
                        // Only context decides whether the a_2 click action (variant 2) is
                        // rebuilt; the model is passed straight through to ContextLinkList.
                        boolean contextChanged = composer.h(context);
                        Object rememberedClick = composer.P();
                        if (contextChanged || rememberedClick == empty) {
                            rememberedClick = new com.cymera.chatwidget.api.a_2(context, 2);
                            composer.k0(rememberedClick);
                        }
                        vf.l_2 onLinkClick = (vf.l_2) rememberedClick;
                        NavigationScreens.ContextLinkList(links, this.model, navigator, onDismiss, onLinkClick, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
