/*
 * Captures every argument of VpnComposables.SettingsPanel so the panel can be rendered later
 * through a two-argument invoke. The constructor stores a title, four booleans and twelve actions
 * in fields. invoke receives the composer and an Integer, casts the composer to b1.p_2, and calls
 * SettingsPanel with all stored values in constructor order. It then returns i0_2.a. As a result,
 * each invocation renders the same captured configuration.
 */
package app.account;

public final class SettingsPanelInvoker implements vf.p_2 {

    public final String title;
    public final boolean enabled;
    public final vf.a_2 firstAction;
    public final vf.a_2 secondAction;
    public final vf.a_2 thirdAction;
    public final vf.a_2 fourthAction;
    public final vf.a_2 fifthAction;
    public final vf.a_2 sixthAction;
    public final vf.a_2 seventhAction;
    public final vf.a_2 eighthAction;
    public final vf.a_2 ninthAction;

    public final boolean expanded;
    public final vf.a_2 tenthAction;
    public final vf.a_2 eleventhAction;
    public final vf.a_2 twelfthAction;
    public final boolean highlighted;
    public final boolean visible;

    /**
     * Arguments must arrive in SettingsPanel's parameter order. All twelve actions share one type,
     * so swapping two of them still compiles but wires the wrong handler.
     */
    public SettingsPanelInvoker(String title, boolean enabled, vf.a_2 firstAction, vf.a_2 secondAction,
                       vf.a_2 thirdAction, vf.a_2 fourthAction, vf.a_2 fifthAction,
                       vf.a_2 sixthAction, vf.a_2 seventhAction, vf.a_2 eighthAction, vf.a_2 ninthAction,
                       boolean expanded, vf.a_2 tenthAction, vf.a_2 eleventhAction, vf.a_2 twelfthAction,
                       boolean highlighted, boolean visible, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.expanded = expanded;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.twelfthAction = twelfthAction;
        this.highlighted = highlighted;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer must be a b1.p_2, and flags must be an Integer; any other type throws
        // ClassCastException.
        b1.p_2 composer2 = (b1.p_2) composer;
        int intValue = ((Integer) flags).intValue();
        // The value handed to SettingsPanel is b1.z2_2.a(391), a fixed argument.
        int changedFlags = b1.z2_2.a(391);
        // Fields are passed in exactly the order the constructor stored them, with the composer
        // and computed flags last.
        VpnComposables.SettingsPanel(title, enabled, firstAction, secondAction,
                thirdAction, fourthAction, fifthAction, sixthAction,
                seventhAction, eighthAction, ninthAction, expanded,
                tenthAction, eleventhAction, twelfthAction, highlighted,
                visible, composer2, changedFlags);
        return ff.i0_2.a;
    }
}
