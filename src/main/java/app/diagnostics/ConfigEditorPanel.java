/*
 * Lays out a config editing section: an "Output" label, status rows for viewing and editing the
 * generated config, two rows of buttons and, only when manualActive is true, a notice text with a
 * third button row. invoke reads its first argument as a b1.p_2 and its second as an Integer mask.
 * When the S check on that mask fails, it calls V instead of laying anything out. The two
 * status-row actions are FlowRunner objects, built only when P returns the b1.p_2.a_2.a marker.
 */
package app.diagnostics;

public final class ConfigEditorPanel implements vf.p_2 {
    public final String viewTitle;
    /**
     * May be null. A null value, or text for which dg.n_2.u returns true, gives false as the third
     * argument of both status rows.
     */
    public final String configText;
    public final boolean hasOverride;
    public final boolean manualActive;
    /**
     * viewState goes into the FlowRunner with code 24 for the view row, and editState into the one
     * with code 25 for the edit row.
     */
    public final b1.u1_2 viewState;
    public final b1.u1_2 editState;
    public final vf.a_2 viewBody;
    public final vf.a_2 viewControls;
    public final vf.a_2 editControls;
    public final vf.a_2 resetControls;
    public final vf.a_2 manualOverrideButton;

    /**
     * Stores every argument unchanged with no null checks, so a null configText reaches invoke,
     * which tests for it.
     */
    public ConfigEditorPanel(String viewTitle, String configText, boolean hasOverride, boolean manualActive,
            b1.u1_2 viewState, b1.u1_2 editState, vf.a_2 viewBody, vf.a_2 viewControls, vf.a_2 editControls,
            vf.a_2 resetControls, vf.a_2 manualOverrideButton) {
        this.viewTitle = viewTitle;
        this.configText = configText;
        this.hasOverride = hasOverride;
        this.manualActive = manualActive;
        this.viewState = viewState;
        this.editState = editState;
        this.viewBody = viewBody;
        this.viewControls = viewControls;
        this.editControls = editControls;
        this.resetControls = resetControls;
        this.manualOverrideButton = manualOverrideButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        int changed = (Integer) obj2;
        int flags = ConfigScreensKt.DefaultFlags;
        // Only the low two bits of changed decide z. changed = 2 gives 2 & 3 = 2 and z false,
        // while 0, 1 or 3 give true; bit 0 also goes on separately as skipBit.
        boolean z = (changed & 3) != 2;
        int skipBit = changed & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(skipBit, z)) {
            ConfigScreensKt.ShowInfoText("Output", composerImpl, 6);
            String configText = this.configText;
            // The null test runs first, so dg.n_2.u is never called with null.
            boolean hasConfig = !(configText == null || dg.n_2.u(configText));
            Object viewAction = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            // Anything other than the marker is cast and used as the action. On the marker, a new
            // FlowRunner is made and passed to k0.
            if (viewAction == empty) {
                viewAction = new FlowRunner(viewState, 24);
                composerImpl.k0(viewAction);
            }
            vf.a_2 onView = (vf.a_2) viewAction;
            ConfigScreensKt.ShowStatusRow("View generated config", this.viewTitle, hasConfig, onView, composerImpl, 3078);
            boolean hasOverride = this.hasOverride;
            // The subtitle depends on hasOverride alone, so with hasOverride true and blank text
            // the override subtitle still shows while canEdit is false.
            String editSubtitle = hasOverride ? "Apply override + reconnect" : "VPN must be running to apply edits";
            // Example: hasOverride true with configText null gives false, as does hasOverride
            // false with any text. Only hasOverride true with text passing the same test as
            // hasConfig gives true.
            boolean canEdit = hasOverride && configText != null && !dg.n_2.u(configText);
            Object editAction = composerImpl.P();
            if (editAction == empty) {
                editAction = new FlowRunner(editState, 25);
                composerImpl.k0(editAction);
            }
            ConfigScreensKt.ShowStatusRow("Edit generated config", editSubtitle, canEdit, (vf.a_2) editAction, composerImpl, 3078);
            // The same 8 sets the spacer before the first row and the spacing inside all three
            // rows.
            float dp = 8;
            p1.l_2.a_2 compan = p1.l_2.a_2.b;
            y.f2_2.a(composerImpl, y.d2_2.f(compan, dp));

            // First row: view actions
            p1.l_2 rowModifier = y.d2_2.d(compan, 1.0F);
            y.c_2.i arrangement = y.c_2.g(dp);
            p1.e_2.b_2 alignment = p1.c_2.a_2.j;
            // Each row runs in this order: policy, hash of composerImpl.T, scope from l, modifier
            // from p1.k_2.c, then d0, then k or n0, then the setters. Each d0 is matched by the
            // p(true) after that row's buttons.
            y.z1_2 rowPolicy = y.x1_2.a(arrangement, alignment, composerImpl, 6);
            int hash = Long.hashCode(composerImpl.T);
            b1.o2_2 scope = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rowModifier);
            p2.f_2.q.getClass();
            vf.a_2 factory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            // Here S is the boolean field, not the S method called earlier: true calls k with
            // factory, false calls n0.
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setPolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(composerImpl, rowPolicy, setPolicy);
            vf.p_2 setScope = p2.f_2.a_2.e_4;
            b1.y4_2.c(composerImpl, scope, setScope);
            Integer hashValue = hash;
            vf.p_2 setHash = p2.f_2.a_2.g;
            b1.y4_2.a(composerImpl, hashValue, setHash);
            vf.l_2 reuse = p2.f_2.a_2.h;
            b1.y4_2.b(composerImpl, reuse);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(composerImpl, materialized, setModifier);
            y.b2_2 rowScope = y.b2_2.a;
            p1.l_2 viewBodyModifier = rowScope.a(1.0F, true);
            // viewBody alone goes through x0.j0_2.a, which takes one more argument than the
            // x0.j0_2.b calls used for every other button.
            x0.j0_2.a(viewBody, viewBodyModifier, false, null, null, null, null, null, ComposableSingletons2.viewBodyLabel, composerImpl, 805306368, 508);
            p1.l_2 viewControlsModifier = rowScope.a(1.0F, true);
            x0.j0_2.b(this.viewControls, viewControlsModifier, false, null, null, null, null, ComposableSingletons2.viewControlsLabel, composerImpl, 805306368, 508);
            composerImpl.p(true);

            // Second row: edit actions
            p1.l_2 secondRowModifier = y.d2_2.d(compan, 1.0F);
            y.z1_2 secondRowPolicy = y.x1_2.a(y.c_2.g(dp), alignment, composerImpl, 6);
            int secondHash = Long.hashCode(composerImpl.T);
            b1.o2_2 secondScope = composerImpl.l();
            p1.l_2 secondMaterialized = p1.k_2.c(composerImpl, secondRowModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.n0();
            }
            b1.y4_2.c(composerImpl, secondRowPolicy, setPolicy);
            b1.y4_2.c(composerImpl, secondScope, setScope);
            // pd.d_2.t receives secondHash with setHash and reuse, where the first row called
            // b1.y4_2.a and b1.y4_2.b directly.
            pd.d_2.t(secondHash, composerImpl, setHash, composerImpl, reuse);
            b1.y4_2.c(composerImpl, secondMaterialized, setModifier);
            p1.l_2 editControlsModifier = rowScope.a(1.0F, true);
            x0.j0_2.b(editControls, editControlsModifier, false, null, null, null, null, ComposableSingletons2.editControlsLabel, composerImpl, 805306368, 508);
            p1.l_2 resetControlsModifier = rowScope.a(1.0F, true);
            x0.j0_2.b(resetControls, resetControlsModifier, false, null, null, null, null, ComposableSingletons2.resetControlsLabel, composerImpl, 805306368, 508);
            composerImpl.p(true);
            // Both branches call a0 with a different integer and end with p(false), so that pair
            // runs whichever way manualActive goes.
            if (manualActive) {
                composerImpl.a0(-1585094213);
                y.f2_2.a(composerImpl, y.d2_2.f(compan, 4));
                x0.b8_2.b("Manual override is active — sing-box runs your edited JSON as-is until you clear it.",
                        null, w1.g0_2.c(4290007817L), m3.w_2.d(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 24966, 0, 262122);
                y.z1_2 overrideRowPolicy = y.x1_2.a(y.c_2.g(dp), alignment, composerImpl, 6);
                int overrideHash = Long.hashCode(composerImpl.T);
                b1.o2_2 overrideScope = composerImpl.l();
                // This row's modifier comes from compan alone, not y.d2_2.d(compan, 1.0F), and its
                // button gets a null modifier with 510 in place of 508.
                p1.l_2 overrideMaterialized = p1.k_2.c(composerImpl, compan);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, overrideRowPolicy, setPolicy);
                b1.y4_2.c(composerImpl, overrideScope, setScope);
                pd.d_2.t(overrideHash, composerImpl, setHash, composerImpl, reuse);
                b1.y4_2.c(composerImpl, overrideMaterialized, setModifier);
                x0.j0_2.b(manualOverrideButton, null, false, null, null, null, null, ComposableSingletons2.manualOverrideLabel, composerImpl, 805306368, 510);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1584620440);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
