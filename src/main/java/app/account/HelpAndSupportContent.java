/*
 * Renders a help and support block as a composable lambda. The outer column holds a spacer, the
 * help-centre row and a spacer, then a padded inner column with three section headers (help,
 * community, website) whose tap actions are built once and kept. A divider follows, then a
 * container for Section.Account whose callback bundle is rebuilt when any of the four navigation
 * callbacks changes. Two nodes are opened and two composer.p(true) calls close them, inner column
 * first.
 */
package app.account;

import app.ui2.ComposeUiHelpers;
import app.ui2.PrimaryBottomNavStyle;
import app.ui2.Section;

import app.flow.y4_2;

public final class HelpAndSupportContent implements vf.p_2 {
    public final vf.a_2 onHelpCentreClick;
    public final vf.a_2 onAccountClick;
    public final vf.a_2 onSettingsClick;
    public final vf.a_2 onNotificationsClick;
    public final vf.a_2 onProfileClick;
    /**
     * Shared by the help and community headers' toggle actions (modes 25 and 26); the website
     * header uses linkState with mode 27 instead.
     */
    public final b1.u1_2 dialogState;
    public final b1.u1_2 linkState;

    public HelpAndSupportContent(vf.a_2 onHelpCentreClick, vf.a_2 onAccountClick, vf.a_2 onSettingsClick, vf.a_2 onNotificationsClick, vf.a_2 onProfileClick, b1.u1_2 dialogState, b1.u1_2 linkState) {
        this.onHelpCentreClick = onHelpCentreClick;
        this.onAccountClick = onAccountClick;
        this.onSettingsClick = onSettingsClick;
        this.onNotificationsClick = onNotificationsClick;
        this.onProfileClick = onProfileClick;
        this.dialogState = dialogState;
        this.linkState = linkState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composerParam = (b1.p_2) obj;
        int flags = (Integer) obj2;
        int noSpacing = AccountScreens.NoSpacing;
        // As in the other lambdas here, rendering is skipped only when bits 0 and 1 of flags read
        // binary 10; for example flags 2 skips, flags 3 renders.
        boolean shouldRender = (flags & 3) != 2;
        int forceBit = flags & 1;
        b1.s_2 composer = (b1.s_2) composerParam;
        // Skip the body when the composer reports nothing to recompose
        if (!composer.S(forceBit, shouldRender)) {
            composer.V();
        } else {
            p1.l_2 rootModifier = y.v2_2.c(y.v2_2.d(y.d2_2.c));
            y.c_2.l_2 verticalArrangement = y.c_2.c;
            p1.e_2.a_2 startAlignment = p1.c_2.a_2.m;
            y.v_2 measurePolicy = y.t_2.a(verticalArrangement, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            b1.o2_2 localMap = composer.l();
            p1.l_2 materializedModifier = p1.k_2.c(composer, rootModifier);
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composer, measurePolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composer, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            vf.p_2 setCompositeKeyHash = p2.f_2.a_2.g;
            y4_2.a(composer, boxedHashCode, setCompositeKeyHash);
            vf.l_2 initBlock = p2.f_2.a_2.h;
            y4_2.b(composer, initBlock);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composer, materializedModifier, setModifier);
            // The same height, 4, is used for the spacers above and below the help-centre row.
            float f = 4;
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            y.f2_2.a(composer, y.d2_2.f(companion, f));
            AccountScreens.ActionButtonRow(v2.e_2.a(com.galsalin.aox.R.string.help_centre, composer), this.onHelpCentreClick, composer, 0);
            y.f2_2.a(composer, y.d2_2.f(companion, f));
            // The inner column fills width from y.w_2.a via y.d2_2.d with 1.0F and then y.n1_2.g
            // with 16 and mask 2.
            p1.l_2 listModifier = y.n1_2.g(y.d2_2.d(y.w_2.a(companion), 1.0F), 16, 0.0F, 2);
            y.v_2 listPolicy = y.t_2.a(verticalArrangement, startAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            b1.o2_2 localMap2 = composer.l();
            p1.l_2 materializedModifier2 = p1.k_2.c(composer, listModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            y4_2.c(composer, listPolicy, setMeasurePolicy);
            y4_2.c(composer, localMap2, setLocalMap);
            pd.d_2.t(hashCode2, composer, setCompositeKeyHash, composer, initBlock);
            y4_2.c(composer, materializedModifier2, setModifier);
            String helpText = v2.e_2.a(com.galsalin.aox.R.string.help_and_support, composer);
            Object rememberedValue = composer.P();
            b1.u1_2 dialogState = this.dialogState;
            Object empty = b1.p_2.a_2.a;
            // Creation is guarded only by the sentinel check, with no change check on the state,
            // so each header action is built once at its position and keeps the state object it
            // was first given.
            if (rememberedValue == empty) {
                rememberedValue = new ToggleStateAction(dialogState, 25);
                composer.k0(rememberedValue);
            }
            AccountScreens.SectionHeader(helpText, (vf.a_2) rememberedValue, composer, 48);
            String communityText = v2.e_2.a(com.galsalin.aox.R.string.community_group, composer);
            Object rememberedValue2 = composer.P();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateAction(dialogState, 26);
                composer.k0(rememberedValue2);
            }
            AccountScreens.SectionHeader(communityText, (vf.a_2) rememberedValue2, composer, 48);
            String websiteText = v2.e_2.a(com.galsalin.aox.R.string.official_website, composer);
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ToggleStateAction(this.linkState, 27);
                composer.k0(rememberedValue3);
            }
            AccountScreens.SectionHeader(websiteText, (vf.a_2) rememberedValue3, composer, 48);
            // Closes the inner list column; the divider and the container below go into the outer
            // column.
            composer.p(true);
            x0.u1_2.a(null, 1, AccountScreens.iconColor, composer, 432, 1);
            Section section = Section.Account;
            vf.a_2 onAccountClick = this.onAccountClick;
            // Four composer.f results are joined with the non-short-circuit |, so every call runs
            // each pass, and any true result rebuilds the handler.
            boolean changedClick = composer.f(onAccountClick);
            vf.a_2 onSettingsClick = this.onSettingsClick;
            boolean changedSettings = changedClick | composer.f(onSettingsClick);
            vf.a_2 onNotificationsClick = this.onNotificationsClick;
            boolean changedNotifications = changedSettings | composer.f(onNotificationsClick);
            vf.a_2 onProfileClick = this.onProfileClick;
            boolean changedClicks = changedNotifications | composer.f(onProfileClick);
            Object rememberedValue4 = composer.P();
            if (changedClicks || rememberedValue4 == empty) {
                // The handler takes the four callbacks plus the constant 4, is cached through
                // composer.k0, and is used as the value from composer.P() on passes where nothing
                // changed.
                AccountActionHandler actionHandler = new AccountActionHandler(onAccountClick, onSettingsClick, onNotificationsClick, onProfileClick, 4);
                composer.k0(actionHandler);
                rememberedValue4 = actionHandler;
            }
            // The style object is created anew on every pass, while the handler is the cached one
            // cast to vf.l_2.
            ComposeUiHelpers.renderContainer(section, (vf.l_2) rememberedValue4, new PrimaryBottomNavStyle(), null, composer, 6);
            composer.p(true);
        }
        return ff.i0_2.a;
    }
}
