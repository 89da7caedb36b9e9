/*
 * Builds a set of shared j1.g_2 constants once, when the class is first initialized; each wraps a
 * freshly made lambda object that receives its index through its constructor. Four lambda families
 * supply them: SettingsDialogLambda with indices 10 through 29, SwitchLambda with 0 through 8,
 * ComposeSectionLambda with 0 through 5, and ActionButtons with 23 through 28. One further entry
 * uses y0.a_2 with index 1. Every wrapper gets an int literal and false as its first two
 * arguments. Callers read the fields directly, and nothing here is computed at call time.
 */
package app.account;

import app.ui.ActionButtons;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly; each
 * field is reached through the class name.
 */
public abstract class ComposeLambdas {
    /**
     * Each field name ends in the index passed to the lambda it wraps; for example,
     * settingsDialog10 holds SettingsDialogLambda(10). Keep the name and the index in step when
     * editing. The declaration order differs from the assignment order below, which has no effect
     * because no initializer reads another field.
     */
    public static final j1.g_2 settingsDialog10;
    public static final j1.g_2 actionButtons23;
    public static final j1.g_2 switch0;
    public static final j1.g_2 switch4;
    public static final j1.g_2 settingsDialog27;
    public static final j1.g_2 settingsDialog28;
    public static final j1.g_2 settingsDialog29;
    public static final j1.g_2 switch5;
    public static final j1.g_2 switch7;
    public static final j1.g_2 section0;
    public static final j1.g_2 settingsDialog15;
    public static final j1.g_2 switch3;
    public static final j1.g_2 switch6;
    public static final j1.g_2 section1;
    public static final j1.g_2 section2;
    public static final j1.g_2 switch8;
    public static final j1.g_2 section3;
    public static final j1.g_2 section4;
    public static final j1.g_2 section5;
    public static final j1.g_2 settingsDialog11;
    public static final j1.g_2 actionButtons24;
    public static final j1.g_2 actionButtons25;
    public static final j1.g_2 settingsDialog12;
    public static final j1.g_2 settingsDialog13;
    public static final j1.g_2 settingsDialog14;
    public static final j1.g_2 actionButtons26;
    public static final j1.g_2 actionButtons27;
    public static final j1.g_2 actionButtons28;
    public static final j1.g_2 externalContent1;
    public static final j1.g_2 settingsDialog16;
    public static final j1.g_2 settingsDialog17;
    public static final j1.g_2 settingsDialog18;
    public static final j1.g_2 switch1;
    public static final j1.g_2 switch2;
    public static final j1.g_2 settingsDialog19;
    public static final j1.g_2 settingsDialog20;
    public static final j1.g_2 settingsDialog21;
    public static final j1.g_2 settingsDialog22;
    public static final j1.g_2 settingsDialog23;
    public static final j1.g_2 settingsDialog24;
    public static final j1.g_2 settingsDialog25;
    public static final j1.g_2 settingsDialog26;

    /**
     * Java requires each static final field to be assigned exactly once in this block. Adding a
     * field without an assignment here, or assigning one twice, fails to compile. The block runs a
     * single time, when the class is initialized, so the same lambda and wrapper objects are seen
     * by every reader.
     */
    static
    {
        // The SettingsDialogLambda group covers each index from 10 through 29 once, spread across
        // the block rather than in numeric order.
        SettingsDialogLambda settingsDialogLambda10 = new SettingsDialogLambda(10);
        settingsDialog10 = new j1.g_2(-1665623109, false, settingsDialogLambda10);
        // ActionButtons is the only lambda type imported, from app.ui. SettingsDialogLambda,
        // SwitchLambda and ComposeSectionLambda are used unqualified without imports, so they
        // resolve within app.account.
        ActionButtons actionButtonsLambda23 = new ActionButtons(23);
        actionButtons23 = new j1.g_2(-2045392327, false, actionButtonsLambda23);
        // SwitchLambda is used with each index from 0 through 8 exactly once.
        SwitchLambda switchLambda0 = new SwitchLambda(0);
        switch0 = new j1.g_2(1776154971, false, switchLambda0);
        SwitchLambda switchLambda4 = new SwitchLambda(4);
        switch4 = new j1.g_2(-2044898339, false, switchLambda4);
        SettingsDialogLambda settingsDialogLambda27 = new SettingsDialogLambda(27);
        settingsDialog27 = new j1.g_2(1926304007, false, settingsDialogLambda27);
        SettingsDialogLambda settingsDialogLambda28 = new SettingsDialogLambda(28);
        settingsDialog28 = new j1.g_2(-1834015289, false, settingsDialogLambda28);
        SettingsDialogLambda settingsDialogLambda29 = new SettingsDialogLambda(29);
        settingsDialog29 = new j1.g_2(-1966940098, false, settingsDialogLambda29);
        SwitchLambda switchLambda5 = new SwitchLambda(5);
        switch5 = new j1.g_2(-303724817, false, switchLambda5);
        SwitchLambda switchLambda7 = new SwitchLambda(7);
        switch7 = new j1.g_2(587349805, false, switchLambda7);
        // ComposeSectionLambda is used with each index from 0 through 5, in increasing order
        // across the block.
        ComposeSectionLambda sectionLambda0 = new ComposeSectionLambda(0);
        section0 = new j1.g_2(1063137096, false, sectionLambda0);
        SettingsDialogLambda settingsDialogLambda15 = new SettingsDialogLambda(15);
        settingsDialog15 = new j1.g_2(1508674407, false, settingsDialogLambda15);
        SwitchLambda switchLambda3 = new SwitchLambda(3);
        switch3 = new j1.g_2(981337712, false, switchLambda3);
        SwitchLambda switchLambda6 = new SwitchLambda(6);
        switch6 = new j1.g_2(1872412334, false, switchLambda6);
        ComposeSectionLambda sectionLambda1 = new ComposeSectionLambda(1);
        section1 = new j1.g_2(-1946767671, false, sectionLambda1);
        ComposeSectionLambda sectionLambda2 = new ComposeSectionLambda(2);
        section2 = new j1.g_2(-1501230360, false, sectionLambda2);
        SwitchLambda switchLambda8 = new SwitchLambda(8);
        switch8 = new j1.g_2(1704357405, false, switchLambda8);
        ComposeSectionLambda sectionLambda3 = new ComposeSectionLambda(3);
        section3 = new j1.g_2(-332936074, false, sectionLambda3);
        ComposeSectionLambda sectionLambda4 = new ComposeSectionLambda(4);
        section4 = new j1.g_2(-1066838049, false, sectionLambda4);
        ComposeSectionLambda sectionLambda5 = new ComposeSectionLambda(5);
        section5 = new j1.g_2(1221747210, false, sectionLambda5);
        SettingsDialogLambda settingsDialogLambda11 = new SettingsDialogLambda(11);
        settingsDialog11 = new j1.g_2(-1510976919, false, settingsDialogLambda11);
        ActionButtons actionButtonsLambda24 = new ActionButtons(24);
        actionButtons24 = new j1.g_2(-890700253, false, actionButtonsLambda24);
        ActionButtons actionButtonsLambda25 = new ActionButtons(25);
        actionButtons25 = new j1.g_2(535593814, false, actionButtonsLambda25);
        SettingsDialogLambda settingsDialogLambda12 = new SettingsDialogLambda(12);
        settingsDialog12 = new j1.g_2(-210187906, false, settingsDialogLambda12);
        SettingsDialogLambda settingsDialogLambda13 = new SettingsDialogLambda(13);
        settingsDialog13 = new j1.g_2(2078397353, false, settingsDialogLambda13);
        SettingsDialogLambda settingsDialogLambda14 = new SettingsDialogLambda(14);
        settingsDialog14 = new j1.g_2(-654326776, false, settingsDialogLambda14);
        ActionButtons actionButtonsLambda26 = new ActionButtons(26);
        actionButtons26 = new j1.g_2(-34050110, false, actionButtonsLambda26);
        ActionButtons actionButtonsLambda27 = new ActionButtons(27);
        actionButtons27 = new j1.g_2(1392243957, false, actionButtonsLambda27);
        ActionButtons actionButtonsLambda28 = new ActionButtons(28);
        actionButtons28 = new j1.g_2(1279029532, false, actionButtonsLambda28);
        // This is the only entry built from a type outside the four families; y0.a_2 is given
        // index 1 and wrapped like the rest.
        y0.a_2 externalLambda1 = new y0.a_2(1);
        externalContent1 = new j1.g_2(1462571808, false, externalLambda1);
        SettingsDialogLambda settingsDialogLambda16 = new SettingsDialogLambda(16);
        settingsDialog16 = new j1.g_2(-1932973008, false, settingsDialogLambda16);
        SettingsDialogLambda settingsDialogLambda17 = new SettingsDialogLambda(17);
        settingsDialog17 = new j1.g_2(-350620943, false, settingsDialogLambda17);
        SettingsDialogLambda settingsDialogLambda18 = new SettingsDialogLambda(18);
        settingsDialog18 = new j1.g_2(167802101, false, settingsDialogLambda18);
        // switch1 and switch2 are assigned late in the block, even though their indices are among
        // the lowest. The assignment order has no effect on the values they hold.
        SwitchLambda switchLambda1 = new SwitchLambda(1);
        switch1 = new j1.g_2(146080878, false, switchLambda1);
        SwitchLambda switchLambda2 = new SwitchLambda(2);
        switch2 = new j1.g_2(-655123476, false, switchLambda2);
        SettingsDialogLambda settingsDialogLambda19 = new SettingsDialogLambda(19);
        settingsDialog19 = new j1.g_2(-1906582413, false, settingsDialogLambda19);
        SettingsDialogLambda settingsDialogLambda20 = new SettingsDialogLambda(20);
        settingsDialog20 = new j1.g_2(1717771429, false, settingsDialogLambda20);
        SettingsDialogLambda settingsDialogLambda21 = new SettingsDialogLambda(21);
        settingsDialog21 = new j1.g_2(-187137149, false, settingsDialogLambda21);
        SettingsDialogLambda settingsDialogLambda22 = new SettingsDialogLambda(22);
        settingsDialog22 = new j1.g_2(-1160913307, false, settingsDialogLambda22);
        SettingsDialogLambda settingsDialogLambda23 = new SettingsDialogLambda(23);
        settingsDialog23 = new j1.g_2(-530879550, false, settingsDialogLambda23);
        SettingsDialogLambda settingsDialogLambda24 = new SettingsDialogLambda(24);
        settingsDialog24 = new j1.g_2(854978387, false, settingsDialogLambda24);
        SettingsDialogLambda settingsDialogLambda25 = new SettingsDialogLambda(25);
        settingsDialog25 = new j1.g_2(-583511661, false, settingsDialogLambda25);
        SettingsDialogLambda settingsDialogLambda26 = new SettingsDialogLambda(26);
        // This is the last assignment. After it, every field declared above holds a non-null
        // wrapper, since each one is set from a new expression.
        settingsDialog26 = new j1.g_2(1527917393, false, settingsDialogLambda26);
    }
}
