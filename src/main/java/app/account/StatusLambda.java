/*
 * Acts as one of three composable bodies, fixed by which constructor built it: kind 0 shows an
 * input row, kind 1 a home dashboard row with an icon or text, a title and a trailing icon, and
 * kind 2 a chat widget row. The Object fields value, state and two hold different types per kind,
 * and invoke casts them back by kind. Only the constructors keep each kind paired with the right
 * types. The required flag is used by all three.
 */
package app.account;

import app.flow.y4_2;

import java.util.ArrayList;
import java.util.List;

import app.draw.b8_2;

public final class StatusLambda implements vf.Function2 {
    public final int kind;
    public final Object value;
    public final boolean required;
    /**
     * Holds onChange for kind 0, a HomeDashboardState for kind 1 and the widget list for kind 2.
     */
    public final Object state;
    /**
     * Holds onDismiss for kind 0, an Integer that may be null for kind 1 and a WidgetInfo for kind
     * 2.
     */
    public final Object two;

    /**
     * The Integer is later passed to v2.b_2.a for the icon; when it is null the row shows text
     * instead.
     */
    public StatusLambda(app.home.HomeDashboardActions homeDashboardActions, app.home.HomeDashboardState state, Integer integer, boolean selected) {
        this.kind = 1;
        this.value = homeDashboardActions;
        this.state = state;
        this.two = integer;
        this.required = selected;
    }

    public StatusLambda(app.chat.ui.ChatController controller, ArrayList list, app.chat.support.WidgetInfo widgetInfo, boolean z, int i) {
        this.kind = 2;
        this.value = controller;
        this.state = list;
        this.two = widgetInfo;
        this.required = z;
    }

    /**
     * The axis argument is not stored, and invoke builds kind 0's flags from a constant.
     */
    public StatusLambda(String value, boolean required, vf.Function1 onChange, vf.Function0 onDismiss, int axis) {
        this.kind = 0;
        this.value = value;
        this.required = required;
        this.state = onChange;
        this.two = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String label = (String) this.value;
                vf.Function1 trailing = (vf.Function1) this.state;
                vf.Function0 keyboardActions = (vf.Function0) this.two;
                app.flow.Composer composer = (app.flow.Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.getClass();
                // The flags come from the constant 3073, whatever changed value was passed in.
                int flags = b1.z2_2.a(3073);
                RalsavoScreens.inputRow(label, this.required, trailing, keyboardActions, composer, flags);
                return ff.Unit.INSTANCE;
            }
            case 1: {
                app.home.HomeDashboardActions actions = (app.home.HomeDashboardActions) this.value;
                app.home.HomeDashboardState status2 = (app.home.HomeDashboardState) this.state;
                Integer state2 = (Integer) this.two;
                app.flow.Composer state3 = (app.flow.Composer) composerArg;
                int status4 = (Integer) changedArg;
                List actionShortcuts = app.home.HomeComponents.ACTION_SHORTCUTS;
                // Changed 2 makes z false, 0 or 3 makes it true, and composer.S decides between
                // composing and skipToGroupEnd.
                boolean z = (status4 & 3) != 2;
                int chg = status4 & 1;
                app.flow.ComposerImpl composer = (app.flow.ComposerImpl) state3;
                if (composer.S(chg, z)) {
                    p1.l_2.a_2 companion = p1.l_2.a_2.b;
                    // actions.onClick is attached to the row's modifier chain here, the only place
                    // kind 1 uses actions.
                    p1.l_2 content = y.n1_2.f(s.r0_2.c(t1.g_2.a(y.d2_2.d(companion, 1.0F), e0.g_2.a(28)), false, null, null, actions.onClick, 15), 16, 12);

                    y.z1_2 rowColumnMeasurePolicy2 = y.x1_2.a(y.c_2.a, p1.c_2.a_2.k, composer, 48);
                    int cmp = Long.hashCode(composer.T);
                    b1.o2_2 density = composer.l();
                    p1.l_2 modifier2 = p1.k_2.c(composer, content);
                    p2.f_2.q.getClass();
                    vf.Function0 constructor = p2.f_2.a_2.b_4;

                    // emit the row node
                    composer.startReusableNode();
                    // While inserting, the row node is created from constructor; otherwise it is
                    // reused, then given measure policy, density, key hash, update and modifier.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    y4_2.c(composer, rowColumnMeasurePolicy2, p2.f_2.a_2.f_4);
                    y4_2.c(composer, density, p2.f_2.a_2.e_4);
                    y4_2.a(composer, cmp, p2.f_2.a_2.g);
                    y4_2.b(composer, p2.f_2.a_2.h);
                    y4_2.c(composer, modifier2, p2.f_2.a_2.d_4);

                    boolean active = status2.active;
                    // The icon needs both an active status and a non-null resource; an active
                    // status with state2 null falls to the text branch and shows iconText.
                    if (active && state2 != null) {
                        composer.a0(-579615425);
                        b2.c_2 painter = v2.b_2.a(state2, composer);
                        // required picks 18 instead of 20 for the size argument and n2.f_2.a_2.b
                        // instead of n2.f_2.a_2.a.
                        boolean required = this.required;
                        s.d2_2.a(painter, null, y.d2_2.l(companion, required ? 18 : 20), null, required ? n2.f_2.a_2.b : n2.f_2.a_2.a, 0.0F, composer, 56, 104);
                        composer.p(false);
                    } else {
                        composer.a0(-579199529);
                        // An inactive status shows a single space; an active one with null
                        // iconText shows an empty string, so label is never null when passed on.
                        String label = active ? status2.iconText : " ";
                        if (label == null) {
                            label = "";
                        }
                        b8_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composer).h, composer, 0, 0, 131070);
                        composer.p(false);
                    }

                    y.f2_2.a(composer, y.d2_2.l(companion, 10));
                    String title = status2.title;
                    a3.p0_2 titleStyle = x0.n2_2.b(composer).h;
                    // Title color switches between activeColor and inactiveColor by the same
                    // active flag, while the trailing icon always uses activeColor.
                    b8_2.b(title, null, active ? app.home.HomeComponents.activeColor : app.home.HomeComponents.inactiveColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    y.f2_2.a(composer, y.b2_2.a.a(1.0F, true));
                    x0.d2_2.b(t0.w_2.a(), null, null, app.home.HomeComponents.activeColor, composer, 3120, 4);
                    composer.p(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return ff.Unit.INSTANCE;
            }
            default: {
                // kind 2 forwards controller, widget list, WidgetInfo and required to
                // ChatPillWidgetRow, with flags from the constant 1.
                app.chat.ui.ChatController controller = (app.chat.ui.ChatController) this.value;
                ArrayList rawWidgets = (ArrayList) this.state;
                app.chat.support.WidgetInfo visibleWidgets = (app.chat.support.WidgetInfo) this.two;
                app.flow.Composer composer = (app.flow.Composer) composerArg;
                Integer hiddenWidgets = (Integer) changedArg;
                hiddenWidgets.getClass();
                int flags = b1.z2_2.a(1);
                app.chat.ui2.ChatPanelUi.ChatPillWidgetRow(controller, rawWidgets, visibleWidgets, this.required, composer, flags);
                return ff.Unit.INSTANCE;
            }
        }
    }
}
