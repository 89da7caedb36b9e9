/*
 * Stores the arguments for one AccountScreens.DeleteAccountSection call and replays that call from
 * invoke. The composer comes in as the first argument, and a null second argument fails at
 * getClass before anything is drawn. Each stored field is passed through in constructor order.
 */
package app.account;

import app.ui2.FlowListener;

import java.util.List;

public final class SupportScreenContent implements vf.p_2 {
    public final FlowListener tier;
    public final vf.a_2 firstAction;
    public final vf.a_2 secondAction;
    public final vf.a_2 thirdAction;
    public final vf.a_2 fourthAction;
    public final vf.a_2 fifthAction;
    public final String firstText;
    public final String secondText;
    public final List items;
    public final vf.a_2 lastAction;

    public SupportScreenContent(FlowListener tier, vf.a_2 function0, vf.a_2 function02, vf.a_2 function03, vf.a_2 function04, vf.a_2 function05, String str, String str2, List list, vf.a_2 function06, int i) {
        this.tier = tier;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.firstText = str;
        this.secondText = str2;
        this.items = list;
        this.lastAction = function06;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // The changed value is derived from the constant 1 rather than from stored flags, so every
        // replay passes the same value.
        int changed = b1.z2_2.a(1);
        AccountScreens.DeleteAccountSection(this.tier, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.firstText, this.secondText, this.items, this.lastAction, composer, changed);
        return ff.i0_2.a;
    }
}
