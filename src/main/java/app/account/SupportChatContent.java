/*
 * Holds the arguments for one of three composable bodies and renders it when invoked with a
 * composer and change flags. The constructor fixes `kind`, and `invoke` switches on it. Kinds 0
 * and 1 forward their stored list, strings and callbacks to `WebsiteSectionKt`. Kind 2 builds the
 * support chat screen itself: a full-size box with a column of header and chat slot, plus a bottom
 * panel, all chosen by reading three state holders.
 */
package app.account;

import app.compose.NodeOutlines;
import app.i18n.LocalizedText;
import app.views.ViewFactories;
import app.flow.u4_2;
import app.flow.y4_2;

import java.util.ArrayList;

import app.draw.b8_2;

// Composable lambdas: 0 renders the link list, 1 a single link item, 2 the live support chat screen.
public final class SupportChatContent implements vf.p_2 {
    /**
     * Selects the branch in `invoke`; the other fields are cast according to it.
     */
    public final int kind;
    /**
     * Payload slots whose meaning depends on kind: for 0 the link list and two one-argument
     * functions, for 1 two strings plus a second no-argument callback, for 2 the chat visibility,
     * prompt visibility and prompt state holders.
     */
    public final Object first;
    public final Object second;
    /**
     * For kind 2 this is the header icon button's click handler.
     */
    public final vf.a_2 callback;
    public final Object third;

    public SupportChatContent(ArrayList arrayList, vf.l_2 function1, vf.l_2 function12, vf.a_2 function03, int n) {
        kind = 0;
        first = arrayList;
        second = function1;
        third = function12;
        callback = function03;
    }

    /**
     * The three state holders are stored as given and read each time the chat screen is composed.
     */
    public SupportChatContent(vf.a_2 function0, b1.u1_2 object, b1.u1_2 object2, b1.u1_2 object3) {
        kind = 2;
        callback = function0;
        first = object;
        second = object2;
        third = object3;
    }

    public SupportChatContent(String string, String string2, vf.a_2 function0, vf.a_2 function02, int n) {
        kind = 1;
        first = string;
        second = string2;
        callback = function0;
        third = function02;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ff.i0_2 unit = ff.i0_2.a;
        switch (this.kind) {
            case 0: {
                WebsiteSectionKt.renderLinkList((ArrayList) this.first, (vf.l_2) this.second, (vf.l_2) this.third, this.callback, (b1.p_2) composerObject, b1.z2_2.a(1));
                return unit;
            }
            case 1: {
                WebsiteSectionKt.renderLinkItem((String) this.first, (String) this.second, this.callback, (vf.a_2) this.third, (b1.p_2) composerObject, b1.z2_2.a(1));
                return unit;
            }
            default: {
                u4_2 chatVisible = (b1.u1_2) this.first;
                b1.u1_2 promptVisible = (b1.u1_2) this.second;
                b1.u1_2 promptState = (b1.u1_2) this.third;
                b1.p_2 composer = (b1.p_2) composerObject;
                int changed = (Integer) changedObject;
                int panelFlags = SupportChatPanels.panelFlags;
                // The low two bits equal 2 when nothing changed. For example, `changed` 2 gives
                // `shouldCompose` false, while 0 or 3 give true. `S` combines this with bit 0 to
                // choose between emitting the tree and calling `V`.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    y.a0_2 fillMax = y.d2_2.c;

                    // Outer box node
                    n2.y0_2 boxPolicy = y.i.d(p1.c_2.a_2.a, false);
                    // Each node follows the same sequence: read the key hash and locals, open with
                    // `d0`, then either create via `k` when the `S` flag is set or reuse via `n0`.
                    // The setters then run in fixed order: policy, locals, key, apply, modifier.
                    int boxKeyHash = Long.hashCode(composerImpl.T);
                    b1.o2_2 boxLocals = composerImpl.l();
                    p1.l_2 boxModifier = p1.k_2.c(composerImpl, fillMax);
                    vf.a_2 nodeConstructor = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.n0();
                    }
                    vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                    y4_2.c(composerImpl, boxPolicy, setMeasurePolicy);
                    vf.p_2 setLocals = p2.f_2.a_2.e_4;
                    y4_2.c(composerImpl, boxLocals, setLocals);
                    Integer boxKey = boxKeyHash;
                    vf.p_2 setKeyHash = p2.f_2.a_2.g;
                    y4_2.a(composerImpl, boxKey, setKeyHash);
                    vf.l_2 applyNode = p2.f_2.a_2.h;
                    y4_2.b(composerImpl, applyNode);
                    vf.p_2 setModifier = p2.f_2.a_2.d_4;
                    y4_2.c(composerImpl, boxModifier, setModifier);

                    // Column node
                    y.v_2 columnPolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.T);
                    b1.o2_2 columnLocals = composerImpl.l();
                    p1.l_2 columnModifier = p1.k_2.c(composerImpl, fillMax);
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
                    y4_2.c(composerImpl, columnLocals, setLocals);
                    NodeOutlines.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
                    y4_2.c(composerImpl, columnModifier, setModifier);
                    p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
                    y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 18));

                    // Header row
                    p1.l_2 rowModifier = y.n1_2.g(y.d2_2.d(modifierCompanion, 1.0F), 4, 0.0F, 2);
                    p1.e_2.b_2 centerVertically = p1.c_2.a_2.k;
                    y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, centerVertically, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.T);
                    b1.o2_2 rowLocals = composerImpl.l();
                    p1.l_2 rowNodeModifier = p1.k_2.c(composerImpl, rowModifier);
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, rowPolicy, setMeasurePolicy);
                    y4_2.c(composerImpl, rowLocals, setLocals);
                    NodeOutlines.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyNode);
                    y4_2.c(composerImpl, rowNodeModifier, setModifier);
                    float iconSize = 48;
                    p1.l_2 iconModifier = y.d2_2.l(modifierCompanion, iconSize);
                    // The 48-unit button and the trailing 48-unit spacer, each beside a weight-1
                    // spacer, make both sides of the title equally wide, so the title stays
                    // centred.
                    x0.b2_2.a(this.callback, iconModifier, false, null, null, SupportChatSingletons.iconButtonContent, composerImpl, 1572912, 60);
                    y.b2_2 rowScope = y.b2_2.a;
                    y.f2_2.a(composerImpl, rowScope.a(1.0F, true));
                    String title = LocalizedText.select("Live Agent Support", "\u5728\u7ebf\u5ba2\u670d");
                    a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).h;
                    b8_2.b(title, null, w1.e0_2.b, 0L, e3.n_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl,
                            1573248, 0, 131002);
                    y.f2_2.a(composerImpl, rowScope.a(1.0F, true));
                    y.f2_2.a(composerImpl, y.d2_2.l(modifierCompanion, iconSize));
                    composerImpl.p(true);
                    y.f2_2.a(composerImpl, y.d2_2.f(modifierCompanion, 8));

                    // Chat view or an empty placeholder box
                    boolean chatShown = (Boolean) chatVisible.getValue();
                    Object empty = b1.p_2.a_2.a;
                    if (chatShown) {
                        composerImpl.a0(1364523969);
                        // `P` yields the empty sentinel on the first pass, so the `ViewFactories`
                        // instance is built once, stored with `k0` and reused on recomposition.
                        Object factory = composerImpl.P();
                        if (factory == empty) {
                            factory = new ViewFactories(19);
                            composerImpl.k0(factory);
                        }
                        p3.z_2.b((vf.l_2) factory, y.w_2.a(y.d2_2.d(modifierCompanion, 1.0F)), null, composerImpl, 6, 4);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(1364961937);
                        y.i.a(y.w_2.a(y.d2_2.d(modifierCompanion, 1.0F)), composerImpl, 0);
                        composerImpl.p(false);
                    }
                    // Closes the column, so the bottom panel that follows becomes a direct child
                    // of the box rather than part of the column's stack.
                    composerImpl.p(true);

                    // Bottom panel, only while the chat view is hidden
                    if ((Boolean) chatVisible.getValue()) {
                        composerImpl.a0(2120091408);
                        composerImpl.p(false);
                    } else if ((Boolean) promptVisible.getValue()) {
                        composerImpl.a0(2120092630);
                        // Cached the same way as the factory: the `StateActions` over both prompt
                        // holders is created on the first pass and reused.
                        Object action = composerImpl.P();
                        if (action == empty) {
                            action = new StateActions(promptVisible, promptState, 2);
                            composerImpl.k0(action);
                        }
                        SupportChatPanels.renderPrompt((vf.a_2) action, composerImpl, 6);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(2120098724);
                        SupportChatPanels.renderPlaceholder(0, composerImpl);
                        composerImpl.p(false);
                    }
                    // Closes the outer box; the skip path calls `V` instead and emits nothing.
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
