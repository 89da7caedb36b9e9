/*
 * Renders one of five settings panels as a three-argument composable body, and caseId picks which
 * one. Cases 0–3 share one layout: a padded full-width column holds a bold title, a text field
 * bound to valueState, and a row with cancel and confirm buttons. These four cases differ only in
 * the title string, the holder class for labels and button texts, and the integer tag each
 * callback gets. Any other caseId lists routing modes to choose from, and the Context constructor
 * always fixes it at 4. The composer stores callbacks and rebuilds them only when their tracked
 * inputs change, and every node or group opened in a pass is closed again in reverse order.
 */
package app.account;

import android.content.Context;

import app.home.RoutingMode;
import app.home.RoutingModeKt;

import app.flow.y4_2;

import java.util.List;

import app.draw.b8_2;
import app.draw.t5_2;

public final class RoutingSettingsContent implements vf.q_2 {
    /**
     * Selects the body b runs. 0 is the tolerance panel and 1 the interval panel, both with texts
     * from UrlTestComposables. 2 is the interval panel and 3 the tolerance panel, both with texts
     * from UrlTestSheetComposables. Any other value gives the routing list.
     */
    public final int caseId;
    /**
     * In cases 0–3 this flag goes to the confirm button and, with non-empty text, sets the field's
     * error flag. In the routing list it decides whether the Direct option appears at all.
     */
    public final boolean enabled;
    /**
     * Holds the b1.u1_2 state handed to the cancel and confirm callbacks in cases 0–3, or the
     * Context used for mode labels in the routing list. Each branch casts it, so its runtime type
     * must fit caseId.
     */
    public final Object extra;
    /**
     * An Integer captured by the confirm callback in cases 0–3, or the current RoutingMode in the
     * routing list. There it is compared by reference against each listed mode.
     */
    public final Object selection;
    /**
     * Captured by every confirm and option callback, and also one of the tracked inputs whose
     * change forces those callbacks to be rebuilt.
     */
    public final vf.l_2 onSelect;
    /**
     * Read and cast to String for the text field in cases 0–3, where .length() is called on it, so
     * it must hold a non-null String there. The routing list only passes it into the option
     * callbacks.
     */
    public final b1.u1_2 valueState;

    /**
     * Constructor for cases 0–3: the caller picks caseId, selection is the Integer and extra is
     * the state those branches cast them to. A caseId outside 0–3 here sends b into the default
     * branch, whose casts to Context and RoutingMode do not fit these argument types.
     */
    public RoutingSettingsContent(boolean enabled, b1.u1_2 valueState, Integer selection, vf.l_2 onSelect, b1.u1_2 extra, int caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.valueState = valueState;
        this.selection = selection;
        this.onSelect = onSelect;
        this.extra = extra;
    }

    /**
     * Constructor for the routing list: caseId is set to 4, which matches no case label, so b
     * takes the default branch. extra holds the Context used to build labels and descriptions.
     */
    public RoutingSettingsContent(boolean enabled, Context context, RoutingMode selection, vf.l_2 onSelect, b1.u1_2 valueState) {
        this.caseId = 4;
        this.enabled = enabled;
        this.extra = context;
        this.selection = selection;
        this.onSelect = onSelect;
        this.valueState = valueState;
    }

    /**
     * Runs the body chosen by caseId against the composer passed as composerArg, with changedArg
     * as an Integer change bitmask; scope is never read. Every branch returns the shared unit
     * value, whether or not it emitted anything.
     */
    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        int caseId = this.caseId;
        // The alignment, scope and modifier values are read once up front and shared by whichever
        // branch runs.
        p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.j;
        ff.i0_2 unit = ff.i0_2.a;
        p1.e_2.a_2 titleAlignment = p1.c_2.a_2.n;
        y.x_2 columnScope = y.x_2.a;
        p1.e_2.a_2 horizontalAlignment = p1.c_2.a_2.m;
        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
        // The value the composer's P returns for a slot never written. Every callback lookup below
        // compares against it by identity to decide whether a new callback must be created and
        // stored with k0.
        Object empty = b1.p_2.a_2.a;
        b1.u1_2 valueState = this.valueState;
        vf.l_2 onSelect = this.onSelect;
        Object selection = this.selection;
        Object extra = this.extra;
        // Only 0–3 have their own labels. Every other caseId, including the 4 set by the Context
        // constructor, falls to default.
        switch (caseId) {
            case 0:
                {
                    // These casts assume the argument types of the six-argument constructor.
                    Integer selectedValue = (Integer) selection;
                    b1.u1_2 dialogState = (b1.u1_2) extra;
                    b1.s_2 composer = (b1.s_2) composerArg;
                    int flags = (Integer) changedArg;
                    int settingsFlag = UrlTestSettingsKt.configFlag;
                    // changed is false only when bit 4 is set and bit 0 is clear. For example,
                    // flags 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives 0,
                    // both true. Bit 0 and changed go to composer.S, whose answer decides between
                    // emitting the panel and calling V.
                    boolean changed = (flags & 0x11) != 16;
                    if (composer.S(flags & 1, changed)) {
                        // The column fills the width and gets horizontalPadding (24) on its
                        // horizontal sides. Its children are spaced by y.c_2.g(16).
                        p1.l_2 fillWidth = y.d2_2.d(modifier, 1.0F);
                        float horizontalPadding = 24;
                        p1.l_2 padded = y.n1_2.i(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 30, 2);
                        y.v_2 columnPolicy = y.t_2.a(y.c_2.g(16), horizontalAlignment, composer, 6);
                        // The key hash, the current locals and the materialized modifier are
                        // captured before the node opens, because the setter calls right after d0
                        // write them into it.
                        int hashCode = Long.hashCode(composer.T);
                        b1.o2_2 locals = composer.l();
                        p1.l_2 materialized = p1.k_2.c(composer, padded);
                        vf.a_2 constructor = p2.f_2.a_2.b_4;
                        // d0 opens the column node. If the composer's S flag is set, k is called
                        // with constructor; otherwise n0 is called. Each open must be matched by
                        // one of the two p(true) calls at the end of the branch, or the node
                        // structure is left unbalanced.
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        // The setters run in a fixed order: measure policy, locals, key hash (set,
                        // then applied via applyKeyHash), then modifier. They are kept in locals
                        // so the button row below can reuse them.
                        vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                        y4_2.c(composer, columnPolicy, setMeasurePolicy);
                        vf.p_2 setLocals = p2.f_2.a_2.e_4;
                        y4_2.c(composer, locals, setLocals);
                        vf.p_2 setKeyHash = p2.f_2.a_2.g;
                        y4_2.a(composer, hashCode, setKeyHash);
                        vf.l_2 applyKeyHash = p2.f_2.a_2.h;
                        y4_2.b(composer, applyKeyHash);
                        vf.p_2 setModifier = p2.f_2.a_2.d_4;
                        y4_2.c(composer, materialized, setModifier);
                        // The title comes from the urltest_tolerance resource, in the h style of
                        // the current theme with weight x, aligned by titleAlignment within the
                        // column.
                        String title = v2.e_2.a(com.galsalin.aox.R.string.urltest_tolerance, composer);
                        a3.p0_2 titleStyle = x0.n2_2.b(composer).h;
                        e3.n_2 fontWeight = e3.n_2.x;
                        b8_2.b(title, columnScope.b(modifier, titleAlignment), 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                                0, 131004);
                        // An empty field never shows an error, even when enabled is false. For
                        // example, text "5" with enabled false gives isError true, the same text
                        // with enabled true gives false, and "" gives false either way.
                        String value = (String) valueState.getValue();
                        int length = ((String) valueState.getValue()).length();
                        boolean enabled = this.enabled;
                        boolean isError = length > 0 && !enabled;
                        f0.x1_2 keyboardOptions = new f0.x1_2(3, 123);
                        p1.l_2 fieldModifier = y.d2_2.d(modifier, 1.0F);
                        // The value-change callback is rebuilt when valueState differs from the
                        // last pass or nothing is stored yet; otherwise the stored one is reused.
                        // This case passes tag 1, case 1 passes 0, case 2 passes 5 and case 3
                        // passes 4.
                        boolean stateChanged = composer.f(valueState);
                        Object onValueChange = composer.P();
                        if (stateChanged || onValueChange == empty) {
                            onValueChange = new TextStateSetter(valueState, 1);
                            composer.k0(onValueChange);
                        }
                        // Text field showing value, with this case's label and suffix from
                        // UrlTestComposables, the isError flag and keyboardOptions.
                        t5_2.a(value, (vf.l_2) onValueChange, fieldModifier, false, null, null, null, null, null, UrlTestComposables.toleranceLabel, UrlTestComposables.toleranceSuffix, isError, null,
                                keyboardOptions, null, true, 0, 0, null, null, composer, 384, 12779952, 8210424);
                        p1.l_2 rowModifier = y.d2_2.d(modifier, 1.0F);
                        // The button row is full width, with children spaced by g(12) and aligned
                        // by verticalAlignment. It is opened with the same d0, k or n0 sequence as
                        // the column. pd.d_2.t receives the row's key hash together with both
                        // key-hash setters.
                        y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(12), verticalAlignment, composer, 6);
                        int rowHashCode = Long.hashCode(composer.T);
                        b1.o2_2 rowLocals = composer.l();
                        p1.l_2 rowMaterialized = p1.k_2.c(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        y4_2.c(composer, rowPolicy, setMeasurePolicy);
                        y4_2.c(composer, rowLocals, setLocals);
                        pd.d_2.t(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
                        y4_2.c(composer, rowMaterialized, setModifier);
                        // The cancel callback is created only when the slot is still empty and is
                        // never rebuilt, so a later change to dialogState alone leaves the first
                        // instance in place. It gets tag 13; case 1 uses 12.
                        Object onCancel = composer.P();
                        if (onCancel == empty) {
                            onCancel = new StateCallback(dialogState, 13);
                            composer.k0(onCancel);
                        }
                        vf.a_2 cancelAction = (vf.a_2) onCancel;
                        y.b2_2 rowScope = y.b2_2.a;
                        // Both buttons get rowScope.a(1.0F, true), the same arguments, so the row
                        // treats them alike.
                        x0.j0_2.c(cancelAction, rowScope.a(1.0F, true), false, null, null, null, UrlTestComposables.toleranceCancelText, composer, 805306374, 508);
                        p1.l_2 confirmModifier = rowScope.a(1.0F, true);
                        // The confirm callback captures selectedValue, onSelect and dialogState.
                        // It is rebuilt when either of the first two changes, but not when only
                        // dialogState changes. Both f checks always run because | does not
                        // short-circuit.
                        boolean confirmChanged = composer.f(selectedValue) | composer.f(onSelect);
                        Object onConfirm = composer.P();
                        if (confirmChanged || onConfirm == empty) {
                            onConfirm = new ConfirmCallback(selectedValue, onSelect, dialogState, 1);
                            composer.k0(onConfirm);
                        }
                        // The confirm button receives enabled, the same flag that feeds isError,
                        // plus this case's confirm text.
                        x0.j0_2.a((vf.a_2) onConfirm, confirmModifier, enabled, null, null, null, null, null, UrlTestComposables.toleranceConfirmText, composer, 805306368, 504);
                        // Closes the row and then the column, matching the two d0 calls in reverse
                        // order.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // When composer.S answers false, nothing is emitted and V is called
                        // instead; unit is still returned below.
                        composer.V();
                    }
                    return unit;
                }
            // Same layout as case 0, but titled with urltest_interval and using the interval
            // label, suffix and button texts from UrlTestComposables.
            case 1:
                {
                    Integer selectedValue = (Integer) selection;
                    b1.u1_2 dialogState = (b1.u1_2) extra;
                    b1.s_2 composer = (b1.s_2) composerArg;
                    int flags = (Integer) changedArg;
                    int settingsFlag = UrlTestSettingsKt.configFlag;
                    boolean changed = (flags & 0x11) != 16;
                    if (composer.S(flags & 1, changed)) {
                        p1.l_2 fillWidth = y.d2_2.d(modifier, 1.0F);
                        float horizontalPadding = 24;
                        p1.l_2 padded = y.n1_2.i(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 30, 2);
                        y.v_2 columnPolicy = y.t_2.a(y.c_2.g(16), horizontalAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        b1.o2_2 locals = composer.l();
                        p1.l_2 materialized = p1.k_2.c(composer, padded);
                        vf.a_2 constructor = p2.f_2.a_2.b_4;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                        y4_2.c(composer, columnPolicy, setMeasurePolicy);
                        vf.p_2 setLocals = p2.f_2.a_2.e_4;
                        y4_2.c(composer, locals, setLocals);
                        vf.p_2 setKeyHash = p2.f_2.a_2.g;
                        y4_2.a(composer, hashCode, setKeyHash);
                        vf.l_2 applyKeyHash = p2.f_2.a_2.h;
                        y4_2.b(composer, applyKeyHash);
                        vf.p_2 setModifier = p2.f_2.a_2.d_4;
                        y4_2.c(composer, materialized, setModifier);
                        String title = v2.e_2.a(com.galsalin.aox.R.string.urltest_interval, composer);
                        a3.p0_2 titleStyle = x0.n2_2.b(composer).h;
                        e3.n_2 fontWeight = e3.n_2.x;
                        b8_2.b(title, columnScope.b(modifier, titleAlignment), 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                                0, 131004);
                        String value = (String) valueState.getValue();
                        int length = ((String) valueState.getValue()).length();
                        boolean enabled = this.enabled;
                        boolean isError = length > 0 && !enabled;
                        f0.x1_2 keyboardOptions = new f0.x1_2(3, 123);
                        p1.l_2 fieldModifier = y.d2_2.d(modifier, 1.0F);
                        boolean stateChanged = composer.f(valueState);
                        Object onValueChange = composer.P();
                        if (stateChanged || onValueChange == empty) {
                            // Tags in this case are 0 for the setter, 12 for the cancel callback
                            // and 0 for confirm, against case 0's 1, 13 and 1.
                            onValueChange = new TextStateSetter(valueState, 0);
                            composer.k0(onValueChange);
                        }
                        t5_2.a(value, (vf.l_2) onValueChange, fieldModifier, false, null, null, null, null, null, UrlTestComposables.intervalLabel, UrlTestComposables.intervalSuffix, isError, null,
                                keyboardOptions, null, true, 0, 0, null, null, composer, 384, 12779952, 8210424);
                        p1.l_2 rowModifier = y.d2_2.d(modifier, 1.0F);
                        y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(12), verticalAlignment, composer, 6);
                        int rowHashCode = Long.hashCode(composer.T);
                        b1.o2_2 rowLocals = composer.l();
                        p1.l_2 rowMaterialized = p1.k_2.c(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        y4_2.c(composer, rowPolicy, setMeasurePolicy);
                        y4_2.c(composer, rowLocals, setLocals);
                        pd.d_2.t(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
                        y4_2.c(composer, rowMaterialized, setModifier);
                        Object onCancel = composer.P();
                        if (onCancel == empty) {
                            onCancel = new StateCallback(dialogState, 12);
                            composer.k0(onCancel);
                        }
                        vf.a_2 cancelAction = (vf.a_2) onCancel;
                        y.b2_2 rowScope = y.b2_2.a;
                        x0.j0_2.c(cancelAction, rowScope.a(1.0F, true), false, null, null, null, UrlTestComposables.intervalCancelText, composer, 805306374, 508);
                        p1.l_2 confirmModifier = rowScope.a(1.0F, true);
                        boolean confirmChanged = composer.f(selectedValue) | composer.f(onSelect);
                        Object onConfirm = composer.P();
                        if (confirmChanged || onConfirm == empty) {
                            // Rebuilt only when selectedValue or onSelect changes, exactly as in
                            // case 0.
                            onConfirm = new ConfirmCallback(selectedValue, onSelect, dialogState, 0);
                            composer.k0(onConfirm);
                        }
                        x0.j0_2.a((vf.a_2) onConfirm, confirmModifier, enabled, null, null, null, null, null, UrlTestComposables.intervalConfirmText, composer, 805306368, 504);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // The interval panel again, but its texts come from UrlTestSheetComposables, and its
            // cancel action is a StateResetCallback instead of a StateCallback.
            case 2:
                {
                    Integer selectedValue = (Integer) selection;
                    b1.u1_2 dialogState = (b1.u1_2) extra;
                    b1.s_2 composer = (b1.s_2) composerArg;
                    int flags = (Integer) changedArg;
                    float optionSpacing = RoutingOptionsKt.optionSpacing;
                    boolean changed = (flags & 0x11) != 16;
                    if (composer.S(flags & 1, changed)) {
                        p1.l_2 fillWidth = y.d2_2.d(modifier, 1.0F);
                        float horizontalPadding = 24;
                        p1.l_2 padded = y.n1_2.i(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 30, 2);
                        y.v_2 columnPolicy = y.t_2.a(y.c_2.g(16), horizontalAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        b1.o2_2 locals = composer.l();
                        p1.l_2 materialized = p1.k_2.c(composer, padded);
                        vf.a_2 constructor = p2.f_2.a_2.b_4;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                        y4_2.c(composer, columnPolicy, setMeasurePolicy);
                        vf.p_2 setLocals = p2.f_2.a_2.e_4;
                        y4_2.c(composer, locals, setLocals);
                        vf.p_2 setKeyHash = p2.f_2.a_2.g;
                        y4_2.a(composer, hashCode, setKeyHash);
                        vf.l_2 applyKeyHash = p2.f_2.a_2.h;
                        y4_2.b(composer, applyKeyHash);
                        vf.p_2 setModifier = p2.f_2.a_2.d_4;
                        y4_2.c(composer, materialized, setModifier);
                        String title = v2.e_2.a(com.galsalin.aox.R.string.urltest_interval, composer);
                        a3.p0_2 titleStyle = x0.n2_2.b(composer).h;
                        e3.n_2 fontWeight = e3.n_2.x;
                        b8_2.b(title, columnScope.b(modifier, titleAlignment), 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                                0, 131004);
                        String value = (String) valueState.getValue();
                        int length = ((String) valueState.getValue()).length();
                        boolean enabled = this.enabled;
                        boolean isError = length > 0 && !enabled;
                        f0.x1_2 keyboardOptions = new f0.x1_2(3, 123);
                        p1.l_2 fieldModifier = y.d2_2.d(modifier, 1.0F);
                        boolean stateChanged = composer.f(valueState);
                        Object onValueChange = composer.P();
                        if (stateChanged || onValueChange == empty) {
                            // Tags here are 5 for the setter, 5 for the cancel reset and 3 for
                            // confirm.
                            onValueChange = new TextStateSetter(valueState, 5);
                            composer.k0(onValueChange);
                        }
                        t5_2.a(value, (vf.l_2) onValueChange, fieldModifier, false, null, null, null, null, null, UrlTestSheetComposables.intervalLabel, UrlTestSheetComposables.intervalSuffix, isError, null, keyboardOptions,
                                null, true, 0, 0, null, null, composer, 384, 12779952, 8210424);
                        p1.l_2 rowModifier = y.d2_2.d(modifier, 1.0F);
                        y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(12), verticalAlignment, composer, 6);
                        int rowHashCode = Long.hashCode(composer.T);
                        b1.o2_2 rowLocals = composer.l();
                        p1.l_2 rowMaterialized = p1.k_2.c(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        y4_2.c(composer, rowPolicy, setMeasurePolicy);
                        y4_2.c(composer, rowLocals, setLocals);
                        pd.d_2.t(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
                        y4_2.c(composer, rowMaterialized, setModifier);
                        Object onCancel = composer.P();
                        if (onCancel == empty) {
                            // Like the cancel callbacks in cases 0 and 1, this one is built once,
                            // when the slot is empty, and reused on every later pass.
                            onCancel = new StateResetCallback(dialogState, 5);
                            composer.k0(onCancel);
                        }
                        vf.a_2 cancelAction = (vf.a_2) onCancel;
                        y.b2_2 rowScope = y.b2_2.a;
                        x0.j0_2.c(cancelAction, rowScope.a(1.0F, true), false, null, null, null, UrlTestSheetComposables.intervalCancelText, composer, 805306374, 508);
                        p1.l_2 confirmModifier = rowScope.a(1.0F, true);
                        boolean confirmChanged = composer.f(selectedValue) | composer.f(onSelect);
                        Object onConfirm = composer.P();
                        if (confirmChanged || onConfirm == empty) {
                            onConfirm = new ConfirmCallback(selectedValue, onSelect, dialogState, 3);
                            composer.k0(onConfirm);
                        }
                        x0.j0_2.a((vf.a_2) onConfirm, confirmModifier, enabled, null, null, null, null, null, UrlTestSheetComposables.intervalConfirmText, composer, 805306368, 504);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Tolerance counterpart of case 2, using the tolerance members of
            // UrlTestSheetComposables and tags 4, 4 and 2.
            case 3:
                {
                    Integer selectedValue = (Integer) selection;
                    b1.u1_2 dialogState = (b1.u1_2) extra;
                    b1.s_2 composer = (b1.s_2) composerArg;
                    int flags = (Integer) changedArg;
                    float optionSpacing = RoutingOptionsKt.optionSpacing;
                    boolean changed = (flags & 0x11) != 16;
                    if (composer.S(flags & 1, changed)) {
                        p1.l_2 fillWidth = y.d2_2.d(modifier, 1.0F);
                        float horizontalPadding = 24;
                        p1.l_2 padded = y.n1_2.i(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 30, 2);
                        y.v_2 columnPolicy = y.t_2.a(y.c_2.g(16), horizontalAlignment, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        b1.o2_2 locals = composer.l();
                        p1.l_2 materialized = p1.k_2.c(composer, padded);
                        vf.a_2 constructor = p2.f_2.a_2.b_4;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                        y4_2.c(composer, columnPolicy, setMeasurePolicy);
                        vf.p_2 setLocals = p2.f_2.a_2.e_4;
                        y4_2.c(composer, locals, setLocals);
                        vf.p_2 setKeyHash = p2.f_2.a_2.g;
                        y4_2.a(composer, hashCode, setKeyHash);
                        vf.l_2 applyKeyHash = p2.f_2.a_2.h;
                        y4_2.b(composer, applyKeyHash);
                        vf.p_2 setModifier = p2.f_2.a_2.d_4;
                        y4_2.c(composer, materialized, setModifier);
                        String title = v2.e_2.a(com.galsalin.aox.R.string.urltest_tolerance, composer);
                        a3.p0_2 titleStyle = x0.n2_2.b(composer).h;
                        e3.n_2 fontWeight = e3.n_2.x;
                        b8_2.b(title, columnScope.b(modifier, titleAlignment), 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                                0, 131004);
                        String value = (String) valueState.getValue();
                        int length = ((String) valueState.getValue()).length();
                        boolean enabled = this.enabled;
                        // Same error rule as the other cases: non-empty text with enabled false
                        // marks the field as an error.
                        boolean isError = length > 0 && !enabled;
                        f0.x1_2 keyboardOptions = new f0.x1_2(3, 123);
                        p1.l_2 fieldModifier = y.d2_2.d(modifier, 1.0F);
                        boolean stateChanged = composer.f(valueState);
                        Object onValueChange = composer.P();
                        if (stateChanged || onValueChange == empty) {
                            onValueChange = new TextStateSetter(valueState, 4);
                            composer.k0(onValueChange);
                        }
                        t5_2.a(value, (vf.l_2) onValueChange, fieldModifier, false, null, null, null, null, null, UrlTestSheetComposables.toleranceLabel, UrlTestSheetComposables.toleranceSuffix, isError, null, keyboardOptions,
                                null, true, 0, 0, null, null, composer, 384, 12779952, 8210424);
                        p1.l_2 rowModifier = y.d2_2.d(modifier, 1.0F);
                        y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(12), verticalAlignment, composer, 6);
                        int rowHashCode = Long.hashCode(composer.T);
                        b1.o2_2 rowLocals = composer.l();
                        p1.l_2 rowMaterialized = p1.k_2.c(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        y4_2.c(composer, rowPolicy, setMeasurePolicy);
                        y4_2.c(composer, rowLocals, setLocals);
                        pd.d_2.t(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
                        y4_2.c(composer, rowMaterialized, setModifier);
                        Object onCancel = composer.P();
                        if (onCancel == empty) {
                            onCancel = new StateResetCallback(dialogState, 4);
                            composer.k0(onCancel);
                        }
                        vf.a_2 cancelAction = (vf.a_2) onCancel;
                        y.b2_2 rowScope = y.b2_2.a;
                        x0.j0_2.c(cancelAction, rowScope.a(1.0F, true), false, null, null, null, UrlTestSheetComposables.toleranceCancelText, composer, 805306374, 508);
                        p1.l_2 confirmModifier = rowScope.a(1.0F, true);
                        boolean confirmChanged = composer.f(selectedValue) | composer.f(onSelect);
                        Object onConfirm = composer.P();
                        if (confirmChanged || onConfirm == empty) {
                            // Confirm callback with tag 2, rebuilt on a change of selectedValue or
                            // onSelect.
                            onConfirm = new ConfirmCallback(selectedValue, onSelect, dialogState, 2);
                            composer.k0(onConfirm);
                        }
                        x0.j0_2.a((vf.a_2) onConfirm, confirmModifier, enabled, null, null, null, null, null, UrlTestSheetComposables.toleranceConfirmText, composer, 805306368, 504);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // extra must be a Context and selection a RoutingMode. A null selection
                    // matches no option, so nothing is shown as selected.
                    Context context = (Context) extra;
                    RoutingMode currentMode = (RoutingMode) selection;
                    b1.s_2 composer = (b1.s_2) composerArg;
                    int flags = (Integer) changedArg;
                    float optionSpacing = RoutingOptionsKt.optionSpacing;
                    boolean changed = (flags & 0x11) != 16;
                    // Same skip test as the other branches, with bit 0 taken out into skipFlag
                    // first.
                    int skipFlag = flags & 1;
                    if (composer.S(skipFlag, changed)) {
                        p1.l_2 fillWidth = y.d2_2.d(modifier, 1.0F);
                        float horizontalPadding = 24;
                        p1.l_2 padded = y.n1_2.i(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 30, 2);
                        // Unlike cases 0–3, this column passes y.c_2.c instead of a g(16) spacing,
                        // and 0 instead of 6 as the last argument.
                        y.v_2 columnPolicy = y.t_2.a(y.c_2.c, horizontalAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        b1.o2_2 locals = composer.l();
                        p1.l_2 materialized = p1.k_2.c(composer, padded);
                        vf.a_2 constructor = p2.f_2.a_2.b_4;
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.n0();
                        }
                        // The node setters are passed directly, in the same order as in cases 0–3.
                        y4_2.c(composer, columnPolicy, p2.f_2.a_2.f_4);
                        y4_2.c(composer, locals, p2.f_2.a_2.e_4);
                        y4_2.a(composer, hashCode, p2.f_2.a_2.g);
                        y4_2.b(composer, p2.f_2.a_2.h);
                        y4_2.c(composer, materialized, p2.f_2.a_2.d_4);
                        // The title uses the routing resource, and its aligned modifier is wrapped
                        // in one more y.n1_2.i call with 8 among its arguments.
                        String title = v2.e_2.a(com.galsalin.aox.R.string.routing, composer);
                        a3.p0_2 titleStyle = x0.n2_2.b(composer).h;
                        e3.n_2 fontWeight = e3.n_2.x;
                        b8_2.b(title, y.n1_2.i(columnScope.b(modifier, titleAlignment), 0.0F, 0.0F, 0.0F, 8, 7), 0L, 0L, fontWeight, null, 0L, null, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 1572864, 0, 131004);
                        // Opens a group with a fixed key around the loop; the p(false) after the
                        // loop closes it.
                        composer.a0(1765323872);
                        // Iterates exactly two modes, RuleBased then Global, in that order. Direct
                        // is handled separately below so that enabled can gate it.
                        for (RoutingMode mode : (List<RoutingMode>) gf.r_2.z(new RoutingMode[]{RoutingMode.RuleBased, RoutingMode.Global})) {
                            String label = RoutingModeKt.label(mode, context);
                            String description = RoutingModeKt.description(mode, context);
                            // Selection is by reference equality with currentMode. Because modes
                            // are distinct constants, at most one looped option is marked.
                            boolean selected = currentMode == mode;
                            // The click callback is rebuilt when onSelect or this mode's ordinal
                            // differs from the last pass. It captures onSelect, mode and
                            // valueState with tag 6.
                            boolean optionChanged = composer.f(onSelect) | composer.d(mode.ordinal());
                            Object onClick = composer.P();
                            if (optionChanged || onClick == empty) {
                                onClick = new b1.q_2(onSelect, mode, valueState, 6);
                                composer.k0(onClick);
                            }
                            RoutingOptionsKt.selectableOption(label, description, selected, (vf.a_2) onClick, composer, 0);
                            // Each looped option is followed by an x0.u1_2.a call with 0.5 and a
                            // colour derived from outlineColor. The Direct option gets no such
                            // call.
                            x0.u1_2.a(null, (float) 0.5, w1.e0_2.b(0.5F, RoutingOptionsKt.outlineColor), composer, 432, 1);
                        }
                        composer.p(false);
                        // The direct option is only offered when enabled
                        if (this.enabled) {
                            // Each branch of this test opens a group under its own key and closes
                            // it with p(false), so groups stay balanced whichever branch runs.
                            composer.a0(-1108926253);
                            RoutingMode directMode = RoutingMode.Direct;
                            String label = RoutingModeKt.label(directMode, context);
                            String description = RoutingModeKt.description(directMode, context);
                            // If enabled is false and currentMode is Direct, no visible option is
                            // marked as selected.
                            boolean selected = currentMode == directMode;
                            // Only onSelect is tracked because the mode here is fixed. The
                            // callback captures valueState and onSelect with tag 4, so a change to
                            // valueState alone keeps the stored instance.
                            boolean callbackChanged = composer.f(onSelect);
                            Object onClick = composer.P();
                            if (callbackChanged || onClick == empty) {
                                onClick = new SelectCallback(4, valueState, onSelect);
                                composer.k0(onClick);
                            }
                            RoutingOptionsKt.selectableOption(label, description, selected, (vf.a_2) onClick, composer, 0);
                            composer.p(false);
                        } else {
                            // The disabled branch still opens and closes an empty group, keeping
                            // the group sequence the same shape on both paths.
                            composer.a0(-1108423650);
                            composer.p(false);
                        }
                        // Closes the column opened at the start of this branch, after every option
                        // group has been closed.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
